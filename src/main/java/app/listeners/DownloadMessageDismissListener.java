/*
 * Dialog button handler that turns the download message off by committing false under the
 * ShowDowloadMessage key in the activity's preferences.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

public class DownloadMessageDismissListener implements DialogInterface.OnClickListener {
	public final CategorySelectionActivity activity;

	public DownloadMessageDismissListener(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean("ShowDowloadMessage", false);
		// commit writes synchronously, so the stored value is set before onClick returns.
		editor.commit();
	}
}
