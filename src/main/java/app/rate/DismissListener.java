/*
 * On any dismissal of the rating dialog, empties the listeners collection that RatingDialog
 * shares.
 */
package app.rate;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

  @Override public void onDismiss(DialogInterface dialog) {
    RatingDialog.listeners.clear();
  }
}
