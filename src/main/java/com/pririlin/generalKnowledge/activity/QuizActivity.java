/*
 * Runs one category's quiz screen. onCreate finds the category by the id in its start intent,
 * fades the overlay out, starts text-to-speech and may request an ad. Tapping the action button
 * hands the questions to a QuizFlow and, if the timer setting is on, starts a countdown that ends
 * the flow when time runs out; the quiz_done view returns the id as the result and finishes.
 * handleQuizFinished saves the category as solved, setQuizFinished stops the timer, and onDestroy
 * cancels the timer and shuts down the speech engine.
 */
package com.pririlin.generalKnowledge.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.model.Category;

import java.util.Locale;

import app.database.DatabaseHelper;
import app.listeners.HideViewOnAnimationEndListener;
import app.listeners.InterstitialLoadCallback;
import app.listeners.QuizCompletionHandler;
import app.listeners.ViewSwapOnClickListener;
import app.trivia.core.quiz.QuizFlow;

/**
 * Plays one category's quiz.
 */
public class QuizActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    public View overlayView;
    public Animator currentAnimator;
    public e.c.b.a.a.y.a interstitialAd;
    public ImageView actionButton;
    public Interpolator interpolator;
    public Category category;
    public TextToSpeech tts;
    public QuizFlow quizFlow;
    public CountDownTimer timer;

    public static Intent getStartIntent(Context context, Category category) {
        Intent intent = new Intent(context, QuizActivity.class);
        // Only the id travels in the intent; onCreate resolves it against the cached category
        // list.
        intent.putExtra("id", category.id);
        return intent;
    }

    /** Marks the category solved and saves its scores. */
    public static void handleQuizFinished(QuizActivity activity) {
        // Changes the Category from the cached list, so screens reading that cache see it as
        // solved, then writes its scores and solved flag to the database.
        activity.category.solved = true;
        DatabaseHelper.updateCategory(activity, activity.category);
    }

    /** A finished quiz stops its timer. */
    public void setQuizFinished(boolean finished) {
        // timer stays null unless the timer setting started one.
        if (finished && timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        String id = getIntent().getStringExtra("id");
        // Reading the cache with reload false yields the same objects QuizFlow scores into, so
        // answers are recorded on the object later saved and shown in the list.
        for (Category each : DatabaseHelper.getCategories(this, false)) {
            if (each.id.equals(id)) {
                category = each;
            }
        }
        ((TextView) findViewById(R.id.category_title)).setText(category.name);
        interpolator = new AccelerateDecelerateInterpolator();
        overlayView = findViewById(R.id.overlay);
        // Fades the overlay from fully opaque to transparent; currentAnimator keeps a reference to
        // the running animation.
        currentAnimator = ObjectAnimator.ofFloat(overlayView, View.ALPHA, 1f, 0f);
        currentAnimator.addListener(new HideViewOnAnimationEndListener(this));
        currentAnimator.start();
        actionButton = findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        // The engine starts up asynchronously and reports back through onInit.
        tts = new TextToSpeech(this, this);
        // The ad call is skipped only when removeadvertisements in mysettings is 1.
        if (getSharedPreferences("mysettings", Context.MODE_PRIVATE).getInt("removeadvertisements", 0) != 1) {
            e.c.b.a.a.y.a.a(this, getString(R.string.interstitial_ad_unit_id), new InterstitialLoadCallback(this));
        }
    }

    @Override
    public void onInit(int status) {
        String locale = getSharedPreferences("GK", Context.MODE_PRIVATE).getString(getString(R.string.UserLocale), "");
        // An empty stored locale keeps the engine's default language. Stored values use an
        // underscore, so en_US becomes the tag en-US for forLanguageTag.
        if (status == TextToSpeech.SUCCESS && !locale.isEmpty()) {
            tts.setLanguage(Locale.forLanguageTag(locale.replace('_', '-')));
        }
    }

    /** Start swaps in the questions; the tick returns the solved category. */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.quiz_done) {
            // The result code is the R.id.solved resource value, with the category id as an extra.
            setResult(R.id.solved, new Intent().putExtra("id", category.id));
            if (interstitialAd != null) {
                interstitialAd.b(this);
            }
            finish();
            return;
        }
        FrameLayout container = findViewById(R.id.quiz_container);
        // Shrinks the action button to nothing; the listener receives the container and the
        // button.
        ViewCompat.animate(actionButton).scaleX(0f).scaleY(0f).setInterpolator(interpolator)
                .setListener(new ViewSwapOnClickListener(this, container, actionButton)).start();
        quizFlow = new QuizFlow(category, container, tts, new QuizCompletionHandler(this));
        quizFlow.show();
        SharedPreferences prefs = getSharedPreferences("GK", Context.MODE_PRIVATE);
        if (prefs.getBoolean("TIMERSETTING", false)) {
            // The timer starts only when TIMERSETTING is true; otherwise the quiz has no time
            // limit.
            startTimer(prefs);
        }
    }

    private void startTimer(SharedPreferences prefs) {
        final TextView timeLeft = findViewById(R.id.timer);
        timeLeft.setVisibility(View.VISIBLE);
        // Total time in seconds: HOURS 00, MINUTES 01 and SECONDS 30 give 90, so 90000 ms with a
        // tick each second. Unset values default to 15 seconds, and non-numeric text makes
        // parseLong throw NumberFormatException.
        long seconds = Long.parseLong(prefs.getString("HOURS", "00")) * 3600
                + Long.parseLong(prefs.getString("MINUTES", "00")) * 60 + Long.parseLong(prefs.getString("SECONDS", "15"));
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisLeft) {
                // Rounds up to whole seconds, so 89500 ms left shows 00:01:30 instead of losing a
                // second at the first tick.
                long left = (millisLeft + 999) / 1000;
                timeLeft.setText(String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
            }

            @Override
            public void onFinish() {
                timeLeft.setText("00:00:00");
                // Running out of time ends the quiz through the same done path as answering the
                // last question.
                quizFlow.done();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps ticks and onFinish from reaching a destroyed activity, and shutdown
        // releases the speech engine.
        if (timer != null) {
            timer.cancel();
        }
        tts.shutdown();
        super.onDestroy();
    }
}
