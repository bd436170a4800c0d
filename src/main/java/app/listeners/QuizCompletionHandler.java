/*
 * Runs when the quiz flow reports completion. It marks the activity finished and then shows the
 * action button as a tick growing from zero to full scale. If an animation is already running, the
 * tick waits for FinishDoneAnimationListener to call showDoneTick at that animation's end.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.activity.QuizActivity;

import app.trivia.core.quiz.QuizFlow.QuizDoneCallback;

public class QuizCompletionHandler implements QuizDoneCallback {
	public final QuizActivity activity;

	public QuizCompletionHandler(QuizActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onQuizDone() {
		/* Show done image */
		QuizActivity.handleQuizFinished(this.activity);
		this.activity.setQuizFinished(true);
		// Starting the tick while another animation runs would overlap the two, so it is deferred.
		if (this.activity.currentAnimator != null && activity.currentAnimator.isRunning()) {
			/* Wait for current animation to finish before showing new animation. */
			this.activity.currentAnimator.addListener(new FinishDoneAnimationListener( this));
		} else {
			showDoneTick();
		}
	}

	public final void showDoneTick() {
		this.activity.actionButton.setImageResource(R.drawable.ic_tick);
		// The button's id changes to quiz_done, so code that looks the button up by id sees the
		// new id.
		this.activity.actionButton.setId(R.id.quiz_done);
		this.activity.actionButton.setVisibility(View.VISIBLE);
		// Scale starts at 0 and animates to 1, making the button grow from nothing to full size.
		this.activity.actionButton.setScaleX(0.f);
		this.activity.actionButton.setScaleY(0.f);
		ViewPropertyAnimatorCompat animCompat = ViewCompat.animate(this.activity.actionButton);
		animCompat.scaleX(1.f);
		animCompat.scaleY(1.f);
		animCompat.setInterpolator(this.activity.interpolator);
		// Clears any listener left on this view's animator by an earlier animation, so no earlier
		// end callback fires.
		animCompat.setListener(null);
		animCompat.start();
	}
}
