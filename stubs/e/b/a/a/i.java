package e.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's product details (not the real library), read from the service's
 * JSON for one product.
 */
public class i {
	/** Product id. */
	public final String c;
	/** Product type ("inapp" or "subs"). */
	public final String d;
	/** SKU details token ("" when none). */
	public final String f;
	private final JSONObject json;

	public i(String json) throws JSONException {
		this.json = new JSONObject(json);
		c = this.json.optString("productId");
		d = this.json.optString("type");
		f = this.json.optString("skuDetailsToken");
	}

	/** Package name of the app selling the product. */
	public String b() {
		return json.optString("packageName");
	}

	/** One-time purchase offer, or null when the product has none. */
	public a a() {
		JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
		return offer == null ? null : new a(offer);
	}

	/** One-time purchase offer details. */
	public static class a {
		/** Offer token. */
		public final String a;

		a(JSONObject offer) {
			this.a = offer.optString("offerIdToken");
		}
	}
}
