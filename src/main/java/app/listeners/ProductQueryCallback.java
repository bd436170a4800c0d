package app.listeners;

import java.util.List;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

/**
 * Callback for the product details query; keeps the details in the activity when the result is OK.
 */
public class ProductQueryCallback implements e.b.a.a.j {
	public final CategorySelectionActivity activity;

	public ProductQueryCallback(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(e.b.a.a.g_2 billingResult, List<e.b.a.a.i> productDetails) {
		if (billingResult.a == 0) {
			activity.productDetails = productDetails;
		}
	}
}
