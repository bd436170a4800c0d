/*
 * Animator listener that hides the activity's overlay view with GONE when the animation ends.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pririlin.generalKnowledge.activity.QuizActivity;

public class HideViewOnAnimationEndListener extends AnimatorListenerAdapter {
	public final QuizActivity activity;
	public HideViewOnAnimationEndListener(QuizActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		activity.overlayView.setVisibility(View.GONE);
		// Detaches after one call, so reuse of currentAnimator does not hide the overlay again.
		activity.currentAnimator.removeListener(this);
	}
}
