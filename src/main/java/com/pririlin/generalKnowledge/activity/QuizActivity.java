package com.pririlin.generalKnowledge.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pririlin.generalKnowledge.model.Category;

/**
 * Plays one category's quiz.
 */
public class QuizActivity extends AppCompatActivity {
    public View overlayView;
    public Animator currentAnimator;
    public e.c.b.a.a.y.a interstitialAd;
    public ImageView actionButton;
    public Interpolator interpolator;

    public static Intent getStartIntent(Context context, Category category) {
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putExtra("id", category.id);
        return intent;
    }

    public static void handleQuizFinished(QuizActivity activity) {
    }

    public void setQuizFinished(boolean finished) {
    }
}
