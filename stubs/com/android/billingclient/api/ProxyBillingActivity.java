package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Play Billing's proxy activity that shows the Play Store's buy screen (not the real
 * library). It is started only with a buy intent from a connected billing service, which this host
 * does not have; with nothing to show it closes at once.
 */
public class ProxyBillingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
