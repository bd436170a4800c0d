/*
 * Handles the end of billing setup. When the result's a field is 0, it queries details for the
 * single in-app product activity.removeAdsProductId and then queries existing in-app purchases.
 * Product details reach the activity through ProductQueryCallback, or as an empty list in the
 * branches where the query does not start. The ads-removed flag is first saved as false. It is
 * saved as true again, and the options menu invalidated, only when a purchase lists the remove-ads
 * product id.
 */
package app.listeners;

import android.text.TextUtils;

import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

import e.b.a.a.g0;
import e.b.a.a.h0;
import e.b.a.a.n;
import e.b.a.a.r;
import e.b.a.a.u;
import e.b.a.a.z;
import e.c.b.a.h.g.s;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class BillingSetupListener implements e.b.a.a.e_2 {
	public final CategorySelectionActivity activity;
	
	public BillingSetupListener(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	public void a(e.b.a.a.g_2 billingResult) {
		if (billingResult.a == 0) {
			// The billing client is ready: look up the product details, then the existing purchases.
			if (activity.billingClient
					.a()) {
				n.a paramsBuilder = new n.a();
				n.b_2.a productBuilder = new n.b_2.a();
				// The id is assigned into the builder and checked in one step. A null
				// removeAdsProductId throws before any query is built.
				String productId = productBuilder.a = activity.removeAdsProductId;
				productBuilder.b = "inapp";
				if (productId == null) {
					throw new IllegalArgumentException("Product id must be provided.");
				}
				AbstractCollection products = e.c.c.a.h_2.k(new n.b_2(productBuilder));
				if (products.isEmpty()) {
					throw new IllegalArgumentException("Product list cannot be empty.");
				}
				Iterator iterator = ((e.c.c.a.l) products).iterator();
				boolean hasInApp = false;
				boolean hasSubs = false;
				while (true) {
					e.c.c.a.i productIterator = (e.c.c.a.i) iterator;
					if (!productIterator.hasNext()) {
						break;
					}
					n.b_2 product = (n.b_2) productIterator.next();
					// The flags are OR-ed over every product, so one inapp and one subs entry
					// together trip the mixed-type check. With the single inapp product here, only
					// hasInApp is set.
					hasInApp |= product.b.equals("inapp");
					hasSubs |= product.b.equals("subs");
				}
				if (hasInApp && hasSubs) {
					throw new IllegalArgumentException("All products should be of the same product type.");
				}
				paramsBuilder.a = s.r(products);
				n params = new n(paramsBuilder);
				e.b.a.a.c_2 client = activity.billingClient;
				ProductQueryCallback callback = new ProductQueryCallback(
						activity);
				e.b.a.a.d_2 clientImpl = (e.b.a.a.d_2) client;
				ArrayList<e.b.a.a.i> productDetails;
				// These three branches cover a query that does not start: a() false, p false, or f
				// returning null. In each, the code stores the empty list itself when that
				// result's code is 0.
				if (!clientImpl.a()) {
					e.b.a.a.g_2 result = z.j;
					productDetails = new ArrayList<>();
					if (result.a == 0) {
						callback.activity.productDetails = productDetails;
					}
				} else if (!clientImpl.p) {
					e.c.b.a.h.g.i.k("BillingClient", "Querying product details is not supported.");
					e.b.a.a.g_2 result = z.o;
					productDetails = new ArrayList<>();
					if (result.a == 0) {
						callback.activity.productDetails = productDetails;
					}
				} else if (clientImpl.f(new g0(clientImpl, params, callback), 30000L, new h0(callback),
						clientImpl.b()) == null) {
					e.b.a.a.g_2 result = clientImpl.d();
					productDetails = new ArrayList<>();
					if (result.a == 0) {
						callback.activity.productDetails = productDetails;
					}
				}
			}
			// Cleared before the purchase query, so the flag turns true only through the listener
			// below.
			activity.saveAdsRemoved(false);
			e.b.a.a.c_2 client = activity.billingClient;
			e.b.a.a.l purchasesListener = new e.b.a.a.l() {

				public void a(e.b.a.a.g_2 billingResult, List<e.b.a.a.k> purchases) {
					for (e.b.a.a.k purchase : purchases) {

						// Any purchaseState other than 4 counts as purchased. A missing field
						// defaults to 1, so it counts too.
						final boolean purchased = purchase.c.optInt(
								"purchaseState", 1) != 4;
						if (purchased) {
							List<String> skus = new ArrayList<>();
							// Ids come from the productIds array when present, otherwise from a
							// single productId. A purchase with neither adds no ids.
							if (purchase.c.has(
									"productIds")) {
								JSONArray jsonArray = purchase.c.optJSONArray(
										"productIds");
								if (jsonArray != null) {
									for (int i = 0; i < jsonArray.length(); i++) {
										skus.add(jsonArray.optString(
												i));
									}
								}
							} else if (purchase.c.has(
									"productId")) {
								skus.add(purchase.c.optString(
										"productId"));
							}
							for (int i = 0; i < skus.size(); i++) {
								String purchasedSku = skus.get(i);
								if (activity.removeAdsProductId.equals(
										purchasedSku)) {
									activity.saveAdsRemoved(true);
									activity.invalidateOptionsMenu();
								}
							}
						}
					}

				}

			};
			e.b.a.a.d_2 clientImpl = (e.b.a.a.d_2) client;
			e.b.a.a.g_2 result;
			if (!clientImpl.a()) {
				result = z.j;
			} else if (TextUtils.isEmpty("inapp")) {
				e.c.b.a.h.g.i.k("BillingClient", "Please provide a valid product type.");
				result = z.e;
			} else {
				// A non-null return from f ends the method here, leaving purchasesListener to the
				// u and r objects. Otherwise the listener is called at once with the result and
				// the list from s.s().
				if (clientImpl.f(new u(clientImpl, "inapp", purchasesListener), 30000L,
						new r(purchasesListener), clientImpl.b()) != null) {
					return;
				}
				result = clientImpl.d();
			}
			purchasesListener.a(result, s.s());
		}
		
	}
}
