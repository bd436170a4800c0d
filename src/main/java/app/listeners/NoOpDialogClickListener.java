/*
 * Dialog click listener whose onClick does nothing. It only holds the activity it was given.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
	public final CategorySelectionActivity activity;

	public NoOpDialogClickListener(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both the dialog and the button index are ignored.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
