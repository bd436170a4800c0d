// Stand-in for the ads SDK's InterstitialAd; not the real library. There is no ad server here: the
// stand-in's ad server has no fill, so every load reports a "no fill" error (code 3) to the
// callback, posted on the main looper, and no ad object is ever made.
package e.c.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial ad. */
public abstract class a {
    // Error code of a load that got no ad.
    private static final int NO_FILL = 3;

    /** load: reports "no fill" to the callback on the main looper. */
    public static void a(Context context, String adUnitId, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new e.c.b.a.a.j(NO_FILL, "No fill."));
            }
        });
    }

    /** show. */
    public abstract void b(Activity activity);
}
