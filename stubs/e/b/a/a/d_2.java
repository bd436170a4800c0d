package e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's billing client (not the real library). The caller's own code
 * connects it: it binds y only to a Play Store billing service, which this host does not have, so
 * the client stays disconnected (state 0) and every capability flag stays false. It never reports
 * a purchase by itself.
 */
public class d_2 extends c_2 {
	/** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
	public int a;
	/** Library version sent to the service. */
	public final String b = "stand-in";
	/** Main-thread handler. */
	public final Handler c = new Handler(Looper.getMainLooper());
	/** Manager of the purchases-update broadcast receiver. */
	public final f0 d;
	/** Application context. */
	public final Context e_4;
	/** Connection to the billing service, while binding. */
	public y g;
	/** Capabilities the connected service would announce: subscriptions (h), extra buy-intent params (k),
	 * acknowledging and API 9 (l), offer tokens (m), package names and API 15 (n), multi-item purchases (o),
	 * product details and API 17 (p). */
	public boolean h, k, l, m, n, o, p;
	/** Whether pending purchases are enabled. */
	public final boolean q;
	/** Whether the client uses alternative billing only. */
	public boolean r;
	private final e.b.a.a.m purchasesUpdatedListener;

	public d_2(boolean enablePendingPurchases, Context context, e.b.a.a.m purchasesUpdatedListener) {
		this.q = enablePendingPurchases;
		this.e_4 = context.getApplicationContext();
		this.purchasesUpdatedListener = purchasesUpdatedListener;
		this.d = new f0(e_4);
	}

	@Override
	public boolean a() {
		return a == 2;
	}

	/** Handler the results are delivered on: the main thread's. */
	public Handler b() {
		return c;
	}

	/** Reports a purchase-flow result, with no purchases, to the purchases-updated listener. */
	public void c(g_2 billingResult) {
		purchasesUpdatedListener.G(billingResult, null);
	}

	/** The result to report when a call cannot be made in the current state. */
	public g_2 d() {
		if (a == 0 || a == 3) {
			return z.j;
		}
		g_2 result = new g_2();
		result.a = 6;
		result.b = "Service connection error.";
		return result;
	}

	/**
	 * Runs the callable on a background executor; when it has not finished after (about) the
	 * time-out, cancels it and posts onTimeout on the handler. Returns null if it cannot be
	 * scheduled.
	 */
	public Future<?> f(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
		final Future<?> future;
		try {
			future = ForkJoinPool.commonPool().submit(callable);
		} catch (RuntimeException exception) {
			e.c.b.a.h.g.i.l("BillingClient", "Async task throws exception!", exception);
			return null;
		}
		if (onTimeout != null) {
			handler.postDelayed(() -> {
				if (!future.isDone() && !future.isCancelled()) {
					future.cancel(true);
					e.c.b.a.h.g.i.k("BillingClient", "Async task is taking too long, cancel it!");
					onTimeout.run();
				}
			}, (long) (timeoutMillis * 0.95));
		}
		return future;
	}
}
