/*
 * Handles the rating dialog's later button by notifying the optional callback; unlike both cancel
 * paths, it leaves the never-show-again flag alone, so the prompt can come back.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;

public final class LaterClickListener implements DialogInterface.OnClickListener {
  public final Context context;

  public LaterClickListener(Context context) {
    this.context = context;
  }

  /**
   * Later postpones the prompt: the launch count starts again.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    if (null != RatingDialog.callback) RatingDialog.callback.onLater();
    RatingDialog.resetLaunchCount(context);
  }
}
