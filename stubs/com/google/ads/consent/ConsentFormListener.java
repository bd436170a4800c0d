package com.google.ads.consent;

/**
 * Stand-in for the ads consent SDK's consent form listener (not the real library).
 */
public interface ConsentFormListener {
	/** The form's page has loaded. */
	void onConsentFormLoaded();

	/** The form's dialog is showing. */
	void onConsentFormOpened();

	/** The form could not be loaded or shown. */
	void onConsentFormError(String errorDescription);

	/** The user chose: the stored status, and whether they prefer the ad-free version. */
	void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
