package e.b.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's acknowledge-purchase call (not the real library). There is no
 * billing service to ask (the client never connects on this host), so it tells the listener
 * BILLING_UNAVAILABLE.
 */
public class i0 implements Callable<Void> {
	private final b_2 listener;

	public i0(d_2 client, a params, b_2 listener) {
		this.listener = listener;
	}

	@Override
	public Void call() {
		listener.a(z.c);
		return null;
	}
}
