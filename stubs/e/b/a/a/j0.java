package e.b.a.a;

/**
 * Stand-in for Play Billing's acknowledge-purchase time-out (not the real library): tells the
 * listener SERVICE_TIMEOUT.
 */
public class j0 implements Runnable {
	private final b_2 listener;

	public j0(b_2 listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.a(z.k);
	}
}
