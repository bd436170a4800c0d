package e.b.a.a;

/**
 * Stand-in for Play Billing's billing client type (not the real library); d_2 is the client.
 */
public abstract class c_2 {
	/** Whether the client is connected to the billing service. */
	public abstract boolean a();
}
