package e.b.a.a;

import e.c.b.a.h.g.s;

/**
 * Stand-in for Play Billing's purchases query time-out (not the real library): tells the listener
 * SERVICE_TIMEOUT and no purchases.
 */
public class r implements Runnable {
	private final l listener;

	public r(l listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.a(z.k, s.s());
	}
}
