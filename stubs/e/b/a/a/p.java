package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's buy-intent request with extra params (not the real library). There
 * is no billing service to ask (the client never connects on this host), so it answers
 * BILLING_UNAVAILABLE and no buy intent.
 */
public class p implements Callable<Bundle> {
	public p(d_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
	}

	@Override
	public Bundle call() {
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", z.c.a);
		bundle.putString("DEBUG_MESSAGE", z.c.b);
		return bundle;
	}
}
