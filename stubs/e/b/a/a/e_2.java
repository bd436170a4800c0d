package e.b.a.a;

/**
 * Stand-in for Play Billing's billing-client setup listener (not the real library).
 */
public interface e_2 {
	/** Told the result of connecting to the billing service. */
	void a(g_2 billingResult);
}
