/*
 * Dialog button listener that asks CategorySelectionActivity to open the store page, whichever
 * button it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

/**
 * Button listener that opens the app's store page.
 */
public class DownloadMessageOpenListener implements DialogInterface.OnClickListener {
	public final CategorySelectionActivity activity;

	public DownloadMessageOpenListener(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog and which arguments are ignored.
		activity.openStorePage();
	}
}
