package com.google.ads.consent;

/**
 * Stand-in for the ads consent SDK's consent status (not the real library).
 */
public enum ConsentStatus {
	UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
