package e.b.a.a;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's product-details query time-out (not the real library): tells the
 * listener SERVICE_TIMEOUT and no details.
 */
public class h0 implements Runnable {
	private final j listener;

	public h0(j listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.a(z.k, new ArrayList<>());
	}
}
