package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Stand-in for the ads consent SDK's consent information (not the real library). It uses no
 * network: the consent status lives on the device in the stand-in's own preferences, and the
 * user's location is unknown, so they count as in the EEA.
 */
public class ConsentInformation {
	private final Context context;

	private ConsentInformation(Context context) {
		this.context = context.getApplicationContext();
	}

	/** The consent information of the app (its state lives in preferences, so any instance will do). */
	public static ConsentInformation getInstance(Context context) {
		return new ConsentInformation(context);
	}

	/** Whether this device is a test device: the stand-in keeps no test devices. */
	public boolean e() {
		return false;
	}

	/** Hashed (MD5, upper-case hex) id of this device. */
	public String b() {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		try {
			byte[] digest = MessageDigest.getInstance("MD5")
					.digest((androidId == null ? "emulator" : androidId).getBytes());
			return String.format("%032X", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			return "";
		}
	}

	/** The consent data stored on the device. */
	public ConsentData f() {
		ConsentData data = new ConsentData();
		data.consentStatus = ConsentStatus.valueOf(
				preferences().getString("consentStatus", ConsentStatus.UNKNOWN.name()));
		return data;
	}

	/** Stores the user's consent status on the device. */
	public void setConsentStatus(ConsentStatus consentStatus) {
		preferences().edit().putString("consentStatus", consentStatus.name()).commit();
	}

	private SharedPreferences preferences() {
		return context.getSharedPreferences("consentInformation", Context.MODE_PRIVATE);
	}

	/** Consent data: the status, and where the user is as far as known. */
	public static class ConsentData {
		public ConsentStatus consentStatus;
		public boolean underAgeOfConsent;
		/** The location is never known here, so always true. */
		public boolean isRequestLocationInEeaOrUnknown = true;
	}

	/**
	 * Consent status update. The stand-in asks no server: it tells the listener, on the main
	 * thread, the status stored on the device.
	 */
	public static class ConsentInfoUpdateTask {
		private final ConsentInformation information;
		private final ConsentInfoUpdateListener listener;

		public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
				ConsentInfoUpdateListener listener) {
			this.information = information;
			this.listener = listener;
		}

		public void execute(Void... params) {
			final ConsentStatus status = information.f().consentStatus;
			new Handler(Looper.getMainLooper()).post(() -> listener.b(status));
		}
	}
}
