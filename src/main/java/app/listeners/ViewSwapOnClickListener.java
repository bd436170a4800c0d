/*
 * Animation-end listener that swaps visibility: the stored layout becomes VISIBLE and the stored
 * view becomes GONE.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.pririlin.generalKnowledge.activity.QuizActivity;

public class ViewSwapOnClickListener extends ViewPropertyAnimatorListenerAdapter {
	public final QuizActivity activity;
	public final View view;
	public final FrameLayout layout;

	public ViewSwapOnClickListener(QuizActivity activity, FrameLayout layout, View view) {
		this.activity = activity;
		this.layout = layout;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(View view) {
		layout.setVisibility(View.VISIBLE);
		this.view.setVisibility(View.GONE);
	}
}
