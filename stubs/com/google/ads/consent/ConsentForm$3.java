package com.google.ads.consent;

import android.content.DialogInterface;

/**
 * Stand-in for the ads consent SDK's show listener of the consent form's dialog (not the real
 * library): tells the form's listener the form opened.
 */
public class ConsentForm$3 implements DialogInterface.OnShowListener {
	private final ConsentForm form;

	public ConsentForm$3(ConsentForm form) {
		this.form = form;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		form.listener.onConsentFormOpened();
	}
}
