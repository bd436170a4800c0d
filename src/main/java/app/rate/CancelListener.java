/*
 * Runs when the rating dialog is cancelled rather than answered by a button, and does what the
 * cancel button does: callback first, then never-show-again and launch-count reset.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
  public final Context context;

  public CancelListener(Context context) {
    this.context = context;
  }

  @Override public void onCancel(DialogInterface dialog) {
    if (null != RatingDialog.callback) RatingDialog.callback.onCancel();
    RatingDialog.neverShowAgain(context);
    RatingDialog.resetLaunchCount(context);
  }
}
