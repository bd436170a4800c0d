/*
 * Animator listener that shows the done tick once a running animation ends, then detaches itself
 * from the activity's current animator.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FinishDoneAnimationListener  extends AnimatorListenerAdapter {
	public final QuizCompletionHandler doneHandler;

	public FinishDoneAnimationListener(QuizCompletionHandler doneHandler) {
		this.doneHandler = doneHandler;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		doneHandler.showDoneTick();
		// Removing itself keeps a later run of the same animator from showing the tick again.
		doneHandler.activity.currentAnimator.removeListener(this);
	}
}
