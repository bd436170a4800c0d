package app.listeners;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {

	public final CategorySelectionActivity activity;

	public ConsentUpdateListener(CategorySelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b(ConsentStatus consentStatus) {
		final ConsentInformation consentInformation = ConsentInformation
				.getInstance(activity.getBaseContext());
		// Users in the EEA, or whose location is unknown, get the options shown and the switch; users
		// outside skip it and get the options value saved as true.
		if (consentInformation.f().isRequestLocationInEeaOrUnknown) {
			CategorySelectionActivity
					.putPreference(activity.getApplicationContext().getResources()
							.getString(R.string.userEUShowOptions), true,
							activity.getApplicationContext());
			// Dispatch on the status
			switch (consentStatus) {
			case UNKNOWN:
				activity.showConsentForm();
				return;
			case NON_PERSONALIZED:
				CategorySelectionActivity
						.putPreference(activity.getApplicationContext()
								.getResources()
								.getString(
										R.string.userEUShowOptionsValue),
								false, activity.getApplicationContext());
				return;
			// Falls through to the shared save below, storing true like the non-EU path.
			case PERSONALIZED:
				break;
			// Any other status returns without saving the options value.
			default:
				return;
			}
		} else {

			Log.d(activity.getString(R.string.app_name),
					"Not in EU, displaying normal ads");
		}
		CategorySelectionActivity
				.putPreference(activity.getApplicationContext()
						.getResources()
						.getString(
								R.string.userEUShowOptionsValue),
						true, activity.getApplicationContext());
	}

	@Override
	public void a(String errorDescription) {

	}

}
