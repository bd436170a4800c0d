/*
 * Interstitial load callback that stores the loaded ad in activity.interstitialAd, or logs the
 * error and sets the field to null.
 */
package app.listeners;

import android.util.Log;

import com.pririlin.generalKnowledge.activity.QuizActivity;

public class InterstitialLoadCallback extends e.c.b.a.a.y.b_2 {
	public final QuizActivity activity;

	public InterstitialLoadCallback(QuizActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(e.c.b.a.a.j loadAdError) {
		Log.d("QuizActivity", loadAdError.toString());
		this.activity.interstitialAd = null;
	}

	@Override
	public void b(Object interstitialAd) {
		// The ad arrives as Object and is cast to e.c.b.a.a.y.a, so any other type throws
		// ClassCastException.
		this.activity.interstitialAd = (e.c.b.a.a.y.a) interstitialAd;
		Log.i("QuizActivity", "onAdLoaded");
	}
}
