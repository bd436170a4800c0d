package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's plain buy-intent request (not the real library). There is no
 * billing service to ask (the client never connects on this host), so it answers
 * BILLING_UNAVAILABLE and no buy intent.
 */
public class q implements Callable<Bundle> {
	public q(d_2 client, String productId, String productType) {
	}

	@Override
	public Bundle call() {
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", z.c.a);
		bundle.putString("DEBUG_MESSAGE", z.c.b);
		return bundle;
	}
}
