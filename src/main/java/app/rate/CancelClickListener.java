/*
 * Handles the rating dialog's cancel button: notifies the optional RatingDialog callback, then
 * sets the prompt to never show again and resets the launch count.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
  public final Context context;

  public CancelClickListener(Context context) {
    this.context = context;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    if (null != RatingDialog.callback) RatingDialog.callback.onCancel();
    RatingDialog.neverShowAgain(context);
    RatingDialog.resetLaunchCount(context);
  }
}
