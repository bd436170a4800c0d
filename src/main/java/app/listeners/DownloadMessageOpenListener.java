package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

/**
 * Button listener that opens the app's store page, on the market: URI or else the web page.
 */
public class DownloadMessageOpenListener implements DialogInterface.OnClickListener {
	public final CategorySelectionActivity activity;

	public DownloadMessageOpenListener(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}
}
