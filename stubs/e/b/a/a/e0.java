package e.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import e.c.b.a.h.g.i;

/**
 * Stand-in for Play Billing's purchases-update broadcast receiver (not the real library). Only the
 * Play Store sends these broadcasts; there is none on this host, so it only logs what it gets.
 */
public class e0 extends BroadcastReceiver {
	/** Whether the receiver is registered. */
	public boolean d;
	/** The manager holding this receiver (its b). */
	public final f0 e_4;

	public e0(f0 manager) {
		this.e_4 = manager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		i.k("BillingBroadcastManager", "Ignoring " + intent.getAction() + ": no billing service here.");
	}
}
