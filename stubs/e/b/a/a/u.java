package e.b.a.a;

import java.util.concurrent.Callable;

import e.c.b.a.h.g.s;

/**
 * Stand-in for Play Billing's purchases query (not the real library). There is no billing service
 * to ask (the client never connects on this host), so it tells the listener BILLING_UNAVAILABLE
 * and no purchases.
 */
public class u implements Callable<Void> {
	private final l listener;

	public u(d_2 client, String productType, l listener) {
		this.listener = listener;
	}

	@Override
	public Void call() {
		listener.a(z.c, s.s());
		return null;
	}
}
