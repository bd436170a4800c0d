// Stand-in for the ads SDK's InterstitialAdLoadCallback; not the real library. There is no ad
// server here, so only a() is ever called (see e.c.b.a.a.y.a).
package e.c.b.a.a.y;

/** Told how an interstitial load ended. */
public abstract class b_2 {
    /** The load failed. */
    public abstract void a(e.c.b.a.a.j loadAdError);

    /** The ad loaded. */
    public abstract void b(Object interstitialAd);
}
