package com.google.ads.consent;

/**
 * Stand-in for the ads consent SDK's consent-update listener (not the real library).
 */
public interface ConsentInfoUpdateListener {
	/** The consent information is up to date: the current status. */
	void b(ConsentStatus consentStatus);

	/** The update failed. */
	void a(String errorDescription);
}
