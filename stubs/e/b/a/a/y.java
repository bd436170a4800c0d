package e.b.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import e.c.b.a.h.g.i;

/**
 * Stand-in for Play Billing's billing service connection (not the real library). The stand-in
 * speaks no billing-service protocol: if a service ever connects, the client stays disconnected
 * and the setup listener is told billing is unavailable.
 */
public class y implements ServiceConnection {
	private final d_2 client;
	private final e_2 listener;

	public y(d_2 client, e_2 listener) {
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		i.k("BillingClient", "The billing stand-in cannot talk to " + name + ".");
		client.a = 0;
		listener.a(z.c);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		client.a = 0;
	}
}
