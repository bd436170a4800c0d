package e.b.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's product-details listener (not the real library).
 */
public interface j {
	/** Told the result of a product-details query and the details found. */
	void a(g_2 billingResult, List<i> productDetails);
}
