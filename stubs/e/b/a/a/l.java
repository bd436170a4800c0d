package e.b.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's purchases-query listener (not the real library).
 */
public interface l {
	/** Told the result of a purchases query and the purchases found. */
	void a(g_2 billingResult, List<k> purchases);
}
