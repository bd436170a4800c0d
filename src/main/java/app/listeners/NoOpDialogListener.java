/*
 * Dialog click listener with an empty onClick. The activity it keeps is never read here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
	public final CategorySelectionActivity activity;

	public NoOpDialogListener(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	/**
	 * Every button press leaves all state unchanged.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
