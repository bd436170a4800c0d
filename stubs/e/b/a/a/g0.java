package e.b.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's product-details query (not the real library). There is no billing
 * service to ask (the client never connects on this host), so it tells the listener
 * BILLING_UNAVAILABLE and no details.
 */
public class g0 implements Callable<Void> {
	private final j listener;

	public g0(d_2 client, n params, j listener) {
		this.listener = listener;
	}

	@Override
	public Void call() {
		listener.a(z.c, new ArrayList<>());
		return null;
	}
}
