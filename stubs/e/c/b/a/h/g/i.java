package e.c.b.a.h.g;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import e.b.a.a.f_2;

/**
 * Stand-in for Play Billing's logging and bundle helpers (not the real library).
 */
public final class i {
	private i() {
	}

	/** Logs a warning. */
	public static void k(String tag, String message) {
		Log.w(tag, message);
	}

	/** Logs an information message. */
	public static void j(String tag, String message) {
		Log.i(tag, message);
	}

	/** Logs a warning with its exception. */
	public static void l(String tag, String message, Throwable throwable) {
		Log.w(tag, message, throwable);
	}

	/** Response code of a service answer: ERROR (6) without one, OK (0) when it names none. */
	public static int b(Bundle bundle, String tag) {
		if (bundle == null) {
			k(tag, "Unexpected null bundle received!");
			return 6;
		}
		Object code = bundle.get("RESPONSE_CODE");
		if (code == null) {
			return 0;
		}
		if (code instanceof Number) {
			return ((Number) code).intValue();
		}
		k(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
		return 6;
	}

	/** Debug message of a service answer, "" when none. */
	public static String h(Bundle bundle, String tag) {
		Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
		return message instanceof String ? (String) message : "";
	}

	/**
	 * Extras of a buy-intent request: the library version, pending purchases when the service
	 * acknowledges purchases, and what the flow params carry.
	 */
	public static Bundle d(f_2 params, boolean acknowledgeSupported, boolean enablePendingPurchases,
			boolean alternativeBillingOnly, String libraryVersion) {
		Bundle bundle = new Bundle();
		bundle.putString("playBillingLibraryVersion", libraryVersion);
		if (acknowledgeSupported && enablePendingPurchases) {
			bundle.putBoolean("enablePendingPurchases", true);
		}
		if (alternativeBillingOnly) {
			bundle.putBoolean("enableAlternativeBillingOnly", true);
		}
		if (params.d != null && params.d.b != 0) {
			bundle.putInt("prorationMode", params.d.b);
		}
		if (params.d != null && !TextUtils.isEmpty(params.d.a)) {
			bundle.putString("oldSkuPurchaseToken", params.d.a);
		}
		if (!TextUtils.isEmpty(params.b)) {
			bundle.putString("accountId", params.b);
		}
		if (!TextUtils.isEmpty(params.c)) {
			bundle.putString("obfuscatedProfileId", params.c);
		}
		if (params.g) {
			bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
		}
		return bundle;
	}
}
