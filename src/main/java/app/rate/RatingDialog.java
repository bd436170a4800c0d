package app.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the launches of the category screen and, once they reach LAUNCHES_UNTIL_PROMPT, asks the
 * player to rate the app, unless it was rated or the player said no.
 */
public final class RatingDialog {
  public static final int LAUNCHES_UNTIL_PROMPT = 5;
  public static Callback callback;
  /** The button listeners of the dialog that is showing. */
  public static final List<DialogInterface.OnClickListener> listeners = new ArrayList<>();
  public static final Store customStore = new Store();

  public interface Callback {
    void onRate();

    void onLater();

    void onCancel();
  }

  /** A store page to open instead of the market: one, when url is set. */
  public static final class Store {
    public String url;
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
  }

  public static void setRated(Context context, boolean rated) {
    prefs(context).edit().putBoolean("rated", rated).apply();
  }

  public static void neverShowAgain(Context context) {
    prefs(context).edit().putBoolean("never", true).apply();
  }

  public static void resetLaunchCount(Context context) {
    prefs(context).edit().putInt("launch_count", 0).apply();
  }

  /**
   * Counts one launch and shows the dialog when it is due.
   */
  public static void onLaunch(Activity activity) {
    SharedPreferences prefs = prefs(activity);
    int launches = prefs.getInt("launch_count", 0) + 1;
    prefs.edit().putInt("launch_count", launches).apply();
    if (launches < LAUNCHES_UNTIL_PROMPT || prefs.getBoolean("rated", false) || prefs.getBoolean("never", false)) {
      return;
    }
    Context context = activity.getApplicationContext();
    listeners.clear(); // a dialog left without dismissal must not lend its listeners
    listeners.add(new OpenStoreClickListener(activity));
    listeners.add(new LaterClickListener(context));
    listeners.add(new CancelClickListener(context));
    new AlertDialog.Builder(activity)
        .setTitle(RateResourceIds.rta_dialog_title)
        .setMessage(RateResourceIds.rta_dialog_message)
        .setPositiveButton(RateResourceIds.rta_dialog_ok, listeners.get(0))
        .setNeutralButton(RateResourceIds.rta_dialog_cancel, listeners.get(1))
        .setNegativeButton(RateResourceIds.rta_dialog_no, listeners.get(2))
        .setOnCancelListener(new CancelListener(context))
        .setOnDismissListener(new DismissListener())
        .show();
  }
}
