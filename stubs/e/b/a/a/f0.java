package e.b.a.a;

import android.content.Context;

/**
 * Stand-in for Play Billing's broadcast receiver manager (not the real library): the context the
 * purchases-update receiver is registered on, and the receiver.
 */
public class f0 {
	public final Context a;
	public final e0 b;

	public f0(Context context) {
		this.a = context;
		this.b = new e0(this);
	}
}
