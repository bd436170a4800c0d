package e.b.a.a;

/**
 * Stand-in for Play Billing's table of billing results (not the real library). Each result carries
 * the Play Billing response code documented for what it reports.
 */
public final class z {
	/** Acknowledging is not supported by the service: FEATURE_NOT_SUPPORTED. */
	public static final g_2 b = result(-2, "Acknowledging purchases is not supported.");
	/** No billing service on the device: BILLING_UNAVAILABLE. */
	public static final g_2 c = result(3, "Billing service unavailable on device.");
	/** The client is already connecting: DEVELOPER_ERROR. */
	public static final g_2 d = result(5, "Client is already in the process of connecting to billing service.");
	/** No valid product type given: DEVELOPER_ERROR. */
	public static final g_2 e = result(5, "Invalid product type.");
	/** Extra buy-intent params are not supported by the service: FEATURE_NOT_SUPPORTED. */
	public static final g_2 f = result(-2, "Extra params are not supported.");
	/** No valid purchase token given: DEVELOPER_ERROR. */
	public static final g_2 g = result(5, "Invalid purchase token.");
	/** OK. */
	public static final g_2 i = result(0, "");
	/** Not connected to the billing service: SERVICE_DISCONNECTED. */
	public static final g_2 j = result(-1, "Service disconnected.");
	/** The service did not answer in time: SERVICE_TIMEOUT. */
	public static final g_2 k = result(-3, "Timeout communicating with service.");
	/** Subscriptions are not supported by the service: FEATURE_NOT_SUPPORTED. */
	public static final g_2 l = result(-2, "Subscriptions are not supported.");
	/** Buying several items at once is not supported by the service: FEATURE_NOT_SUPPORTED. */
	public static final g_2 m = result(-2, "Multi-item purchases are not supported.");
	/** Offer tokens are not supported by the service: FEATURE_NOT_SUPPORTED. */
	public static final g_2 n = result(-2, "Offer tokens are not supported.");
	/** Product details are not supported by the service: FEATURE_NOT_SUPPORTED. */
	public static final g_2 o = result(-2, "Product details are not supported.");

	private z() {
	}

	private static g_2 result(int responseCode, String debugMessage) {
		g_2 result = new g_2();
		result.a = responseCode;
		result.b = debugMessage;
		return result;
	}
}
