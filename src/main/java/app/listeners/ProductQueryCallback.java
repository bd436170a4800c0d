package app.listeners;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

/**
 * Callback for the product details query; stores only the activity.
 */
public class ProductQueryCallback implements e.b.a.a.j {
	public final CategorySelectionActivity activity;

	public ProductQueryCallback(CategorySelectionActivity activity) {
		this.activity = activity;
	}

}
