package e.b.a.a;

/**
 * Stand-in for Play Billing's acknowledge-purchase listener (not the real library).
 */
public interface b_2 {
	/** Told the result of acknowledging a purchase. */
	void a(g_2 billingResult);
}
