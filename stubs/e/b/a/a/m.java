package e.b.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's purchases-updated listener (not the real library).
 */
public interface m {
	/** Told the result of a purchase flow and the purchases it made (null when none). */
	void G(g_2 billingResult, List<k> purchases);
}
