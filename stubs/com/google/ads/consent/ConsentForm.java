package com.google.ads.consent;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;

/**
 * Stand-in for the ads consent SDK's consent form (not the real library): a dialog holding a
 * WebView. The caller loads the page into webView and shows the dialog once the page has loaded.
 * The page (assets/consentform.html) always offers personalized, non-personalized and ad-free; its
 * buttons call Page.choose through the "consentForm" JavaScript interface.
 * (No anonymous classes here: javac would name them ConsentForm$1..., and ConsentForm$3 is a class
 * of its own.)
 */
public class ConsentForm {
	public enum LoadState {
		NOT_READY, LOADING, LOADED
	}

	public LoadState loadState = LoadState.NOT_READY;
	public final ConsentFormListener listener;
	public final Context context;
	public final Dialog dialog;
	public final WebView webView;

	/** The second argument is unused (callers pass null). */
	public ConsentForm(Builder builder, Void unused) {
		this.context = builder.context;
		this.listener = builder.listener;
		this.dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setCancelable(false);
		this.webView = new WebView(context);
		Page page = new Page();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(page);
		webView.addJavascriptInterface(page, "consentForm");
		dialog.setContentView(webView);
	}

	public static class Builder {
		final Context context;
		public ConsentFormListener listener;
		public boolean personalizedAdsOption;
		public boolean nonPersonalizedAdsOption;
		public boolean adFreeOption;

		public Builder(Context context, URL privacyUrl) {
			this.context = context;
		}
	}

	/** Watches the page load and takes the user's choice from the page. */
	public class Page extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			if (loadState == LoadState.LOADING) {
				loadState = LoadState.LOADED;
				listener.onConsentFormLoaded();
			}
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			if (request.isForMainFrame() && loadState == LoadState.LOADING) {
				loadState = LoadState.NOT_READY;
				listener.onConsentFormError(String.valueOf(error.getDescription()));
			}
		}

		/**
		 * The page's buttons call this with "personalized", "non_personalized" or "ad_free": the form
		 * closes, the status is stored (UNKNOWN for ad-free, which gives no consent to ads) and the
		 * listener is told. Called off the main thread by the WebView, on it by a test.
		 */
		@JavascriptInterface
		public void choose(String choice) {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				close(choice);
			} else {
				new Handler(Looper.getMainLooper()).post(() -> close(choice));
			}
		}

		private void close(String choice) {
			ConsentStatus status;
			switch (choice) {
			case "personalized":
				status = ConsentStatus.PERSONALIZED;
				break;
			case "non_personalized":
				status = ConsentStatus.NON_PERSONALIZED;
				break;
			case "ad_free":
				status = ConsentStatus.UNKNOWN;
				break;
			default:
				listener.onConsentFormError("Unknown consent choice: " + choice);
				return;
			}
			dialog.dismiss();
			ConsentInformation.getInstance(context).setConsentStatus(status);
			listener.onConsentFormClosed(status, "ad_free".equals(choice));
		}
	}
}
