/*
 * Hosts the category screen: it shows the player header and the categories list, sets up
 * text-to-speech with a stored locale, connects to a billing service to sell ad removal, and
 * requests ad consent status. onCreate drives startup in order: it binds the player, adds the
 * fragment, shows one-time dialogs, creates the speech engine (whose onInit applies the saved
 * locale or asks for one), connects billing, then starts the consent request. The "GK" preferences
 * file holds the one-time flags, the chosen speech locale and the consent choice, while
 * "mysettings" holds the ad-removal flag. onCreateOptionsMenu reads that flag into adsRemoved and
 * hides the remove-ads item. Purchase outcomes reach G, which stores the flag and rebuilds the
 * menu.
 */
package com.pririlin.generalKnowledge.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentForm$3;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.snackbar.Snackbar;
import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.model.Category;
import com.pririlin.generalKnowledge.model.Player;

import app.trivia.core.databinding.PlayerHeaderBinding;
import app.fragment.AboutDialogFragment;
import app.fragment.CategoriesFragment;
import app.database.DatabaseHelper;
import app.helper.AppHelper;
import app.listeners.BillingSetupListener;
import app.listeners.ConsentUpdateListener;
import app.listeners.DownloadMessageDismissListener;
import app.listeners.DownloadMessageOpenListener;
import app.listeners.NoOpDialogClickListener;
import app.listeners.NoOpDialogListener;
import app.rate.RatingDialog;
import app.timer.dialog.TimerSettingDialog;

import e.b.a.a.d_2;
import e.b.a.a.e0;
import e.b.a.a.f0;
import e.b.a.a.f_2;
import e.b.a.a.g_2;
import e.b.a.a.i;
import e.b.a.a.i0;
import e.b.a.a.j0;
import e.b.a.a.k;
import e.b.a.a.m;
import e.b.a.a.o;
import e.b.a.a.p;
import e.b.a.a.q;
import e.b.a.a.y;
import e.b.a.a.z;
import e.c.b.a.h.g.s;
import e.c.c.a.h_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * As a TextToSpeech.OnInitListener, onInit is the callback for the engine built in onCreate with
 * this activity as its listener; G and a take billing results passed in from outside this class.
 */
public class CategorySelectionActivity extends AppCompatActivity implements m, e.b.a.a.b_2, TextToSpeech.OnInitListener {

    /**
     * Assigned by showConsentForm before the form loads, so the loaded callback can read the same
     * instance back from here.
     */
    public ConsentForm consentForm;
    /**
     * Starts false and is reset from the stored "removeadvertisements" value each time
     * onCreateOptionsMenu runs; onCreate reads it to decide whether to request consent status.
     */
    public boolean adsRemoved = false;
    /**
     * Time from SystemClock.elapsedRealtime(), in milliseconds, of the last purchase request that
     * passed the 3000 ms guard; it starts at 0.
     */
    public long lastPurchaseClick = 0;
    /**
     * The "GK" preferences file, assigned in onCreate and read there for the download-message
     * flag.
     */
    public SharedPreferences prefs;
    /**
     * Created in onCreate and shut down in onDestroy; showLocaleDialog and onInit both set its
     * language.
     */
    public TextToSpeech tts;
    /**
     * Stays null until a locale picked in the dialog is accepted by the engine, and is then set to
     * true; nothing here sets it back.
     */
    public Boolean ttsLanguageSet;
    /**
     * Gets removeAdsProductId added once in onCreate.
     */
    public List<String> productIds = new ArrayList<> ();
    /**
     * purchaseProduct looks up the requested product here by id; while the list is empty, a
     * purchase request only updates lastPurchaseClick and launches nothing.
     */
    public List<i> productDetails = new ArrayList<>();
    /**
     * Single product id used for the menu purchase, the ad-free consent choice, and matching
     * incoming purchases in G.
     */
    public String removeAdsProductId = "androidgkepremoveadvertisements";
    /**
     * Holds the d_2 instance made in onCreate; purchaseProduct and G cast it back to d_2 to reach
     * its fields.
     */
    public e.b.a.a.c_2 billingClient;

    /**
     * Puts the player under the "player" extra that onCreate reads, and passes the options bundle
     * so the launch runs the requested transition.
     */
    public static void startWithTransition(Activity context, Player player, ActivityOptionsCompat options) {
        Intent intent = new Intent(context, CategorySelectionActivity.class);
        intent.putExtra("player", player);
        ContextCompat.startActivity(context, intent, options.toBundle());
    }

    /**
     * Same "player" extra as startWithTransition, but starts with the default animation.
     */
    public static void start(Context context, Player player) {
        Intent intent = new Intent(context, CategorySelectionActivity.class);
        intent.putExtra("player", player);
        context.startActivity(intent);
    }


    /**
     * Lists the locales the speech engine supports at country level and lets the user pick one;
     * the choice sets the engine language right away and is saved under the UserLocale key, which
     * onInit reads on later launches.
     */
    public void showLocaleDialog() {
        try {
            // Get the installed locales
            Locale[] locales = Locale.getAvailableLocales();
            // Filled in the same order as the dialog items, so the clicked index maps straight
            // back to a locale here.
            final List<Locale> _locale = new ArrayList<>();


            for (Locale locale : locales) {
                // Locales whose language code equals the one Locale derives from "en_US_POSIX" are
                // skipped. The rest are kept only when isLanguageAvailable returns exactly
                // LANG_COUNTRY_AVAILABLE, so locales that return LANG_AVAILABLE or
                // LANG_COUNTRY_VAR_AVAILABLE are left out too.
                if (!locale.getLanguage().equals(new Locale("en_US_POSIX").getLanguage()))
                    if (tts.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE) { // Check Locale against tts availability
                        _locale.add(locale);
                    }
            }

            // Display list of locales
            String[] localeStrings = new String[_locale.size()];
            // The saved choice comes from the same key and file that the click handler writes, so
            // the title can mark the current locale.
            String UserLocale = getResources().getString(R.string.UserLocale);
            SharedPreferences sharedPreferences = getSharedPreferences("GK", Context.MODE_PRIVATE);
            String localeselected = sharedPreferences.getString(UserLocale, "");
            // HTML font tag gives the title black text once Html.fromHtml parses it.
            String title = "<font color=\"#000000\">" + getResources().getString(R.string.title_select_locale) + "</font>"; ;
            for (int i = 0; i < _locale.size(); i++) {
                localeStrings[i] = _locale.get(i).getDisplayName();
                // The title gains a "Currently Selected" suffix when a listed locale's toString()
                // matches the saved string, ignoring case; a saved "fr_FR" matches Locale("fr",
                // "FR"). If the saved locale is no longer offered, the title stays plain.
                if (!TextUtils.isEmpty(localeselected) && _locale.get(i).toString().equalsIgnoreCase(localeselected)) {
                    title = "<font color=\"#000000\">" + getResources().getString(R.string.title_select_locale) + " (Currently Selected - " + _locale.get(i).getDisplayName() + ")</font>";
                }
            }

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(Html.fromHtml(title))
                    .setItems(localeStrings, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int item) {
                            // The engine result is kept, but the choice is saved below before that
                            // result is checked.
                            int result = tts.setLanguage(_locale.get(item));

                            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(
                                    "GK", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            // Saved even when the engine rejects it, so onInit will try the same
                            // locale on the next launch and show the not-supported snackbar again.
                            editor.putString(getResources().getString(R.string.UserLocale), _locale.get(item).toString());
                            editor.commit();
                            // If your device doesn't support language you have to choose

                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                Log.e("TTS", "This Language is not supported");
                                // The snackbar is anchored to the screen's root layout view.
                                Snackbar.make(findViewById(R.id.cateogryselectionlayout), R.string.audio_language_not_supported, Snackbar.LENGTH_LONG).show();
                            } else {
                                ttsLanguageSet = true;
                            }

                        }
                    }).create();
            dialog.show();
        } catch (IllegalArgumentException e) {
            // Both catch blocks do the same thing: any failure while gathering locales or building
            // the dialog ends in one snackbar and a stack trace, and no dialog is shown.
            Snackbar.make(findViewById(R.id.cateogryselectionlayout), R.string.Developer_working, Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (Exception e) {
            Snackbar.make(findViewById(R.id.cateogryselectionlayout), R.string.Developer_working, Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Starts a purchase for the first entry in productDetails whose c field equals productId. It
     * checks and assembles the flow parameters, runs the buy request on the client with a 5000 ms
     * limit, and on a zero response code opens ProxyBillingActivity with the returned BUY_INTENT.
     * Each failure goes to client.c as a g_2 result.
     */
    public void purchaseProduct(String productId){
        // Don't spam purchase requests in a short period of time.
        final long now = SystemClock.elapsedRealtime();
        // Requests less than 3000 ms apart are dropped, and a dropped one does not move the
        // timestamp. Clicks at 10,000 ms and 11,500 ms: the second is ignored; a third at 13,100
        // ms passes because it is 3,100 ms after the first.
        if (now - lastPurchaseClick < 3000) {
            return;
        }
        lastPurchaseClick = now;

        for (i productDetail : productDetails) {
            // Products are matched on field c; with no match the loop ends and nothing is
            // launched.
            if (!productId.equals(productDetail.c)) {
                continue;
            }
            f_2.a.a_2 builder =
                    new f_2.a.a_2();
            builder.a = productDetail;

            // builder.b is copied from productDetail.a().a only when a() is non-null; otherwise it
            // stays null and the offer-token check below throws.
            if (productDetail.a() != null) {
                if (productDetail.a() == null) {
                    throw new NullPointerException();
                }
                builder.b = productDetail.a().a;
            }

            if (builder.a == null) {
                throw new NullPointerException(
                        "ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (builder.b == null) {
                throw new NullPointerException(
                        "offerToken is required for constructing ProductDetailsParams.");
            }


            // Wraps the single params object into the list form the later checks and the flow
            // parameters take.
            h_2 paramsList = h_2.k(
                    new f_2.a(builder));


            f_2.b_2.a subscriptionUpdateParamsBuilder =
                    new f_2.b_2.a();
            // Setting this flag to true is what lets the later old-purchase check pass without old
            // purchase information.
            subscriptionUpdateParamsBuilder.a = true;

            // An empty list is refused outright; when the list has one entry, the type and package
            // loops below only compare it with itself.
            List<f_2.a> detailsList = new ArrayList<>(paramsList);
            boolean hasDetails = !detailsList.isEmpty();
            if (!hasDetails) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }

            f_2.a firstParams = detailsList.get(0);
            for (int i = 0; i < detailsList.size(); i++) {
                f_2.a productDetailsParams = detailsList.get(i);
                if (productDetailsParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }

                // Every entry after the first must share the first entry's d value, except entries
                // whose d is "play_pass_subs".
                if (i != 0 && !productDetailsParams.a.d.equals(firstParams.a.d)) {
                    if (!productDetailsParams.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }



            String packageName2 = firstParams.a.b();
            for (f_2.a productDetailsParams2 : detailsList) {
                // Package names from b() must match the first entry's, unless the first entry or
                // the compared one is "play_pass_subs".
                if (!firstParams.a.d.equals("play_pass_subs") && !productDetailsParams2.a.d.equals("play_pass_subs") && !packageName2.equals(productDetailsParams2.a.b())) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }

            f_2 billingFlowParams = new f_2();
            // True when the first product's b() is non-empty; hasDetails is already known to be
            // true, because an empty list threw above.
            billingFlowParams.a = hasDetails && !detailsList.get(0).a.b().isEmpty();
            billingFlowParams.b = null;
            billingFlowParams.c = null;
            // No old purchase and no external transaction id are given
            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!subscriptionUpdateParamsBuilder.a && !hasOldPurchase && !hasExternalTransactionId) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            f_2.b_2 subscriptionUpdateParams = new f_2.b_2();
            subscriptionUpdateParams.a = null;
            subscriptionUpdateParams.b = subscriptionUpdateParamsBuilder.b;
            billingFlowParams.d = subscriptionUpdateParams;
            // f gets an empty list, so the sku list built from it at launch is empty, firstSku
            // stays null, and the branches that test sku entries are skipped.
            billingFlowParams.f = new ArrayList<>();
            billingFlowParams.g = false;
            // e carries the product params, and the launch code below reads them back from it.
            billingFlowParams.e = s.r(detailsList);

            // Launch the billing flow
            d_2 client = (d_2) billingClient;
            // Results flow through two labeled blocks: "break failed" leaves with launchResult
            // already set, and "break disconnected" falls through to set z.j. Either way the value
            // is reported through client.c. A zero response code or an error response code returns
            // directly instead.
            g_2 launchResult;
            failed: {
                disconnected: {
                    // If client.a() is false, the whole launch is skipped and z.j is reported.
                    if (client.a()) {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(billingFlowParams.f);
                        s productParamsList = billingFlowParams.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        o firstSku = (o) (skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator paramsIterator = productParamsList.iterator();
                        f_2.a firstProductParams = (f_2.a) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                        if (firstSku != null) {
                            throw null;
                        }
                        i firstProduct = firstProductParams.a;
                        String launchProductId = firstProduct.c;
                        String productType = firstProduct.d;
                        // A "subs" product needs client.h; without it the flow stops with z.l.
                        if (productType.equals("subs") && !client.h) {
                            e.c.b.a.h.g.i.k("BillingClient", "Current client doesn't support subscriptions.");
                            launchResult = z.l;
                            break failed;
                        }
                        // Extra params count as present when b or c is non-null, d.b is non-zero,
                        // or a or g is true. Since a is true whenever the product's b() is
                        // non-empty, such a product needs client.k.
                        boolean hasExtraParams = !(billingFlowParams.b == null && billingFlowParams.c == null
                                && billingFlowParams.d.b == 0 && !billingFlowParams.a && !billingFlowParams.g);
                        if (hasExtraParams && !client.k) {
                            e.c.b.a.h.g.i.k("BillingClient",
                                    "Current client doesn't support extra params for buy intent.");
                            launchResult = z.f;
                            break failed;
                        }
                        // More than one sku entry needs client.o; with the empty sku list built
                        // above this check does not fire.
                        if (skuDetailsList.size() > 1 && !client.o) {
                            e.c.b.a.h.g.i.k("BillingClient", "Current client doesn't support multi-item purchases.");
                            launchResult = z.m;
                            break failed;
                        }
                        // A non-empty params list needs client.p, else z.o; so by the time
                        // apiVersion is chosen, a non-empty list implies client.p.
                        if (!productParamsList.isEmpty() && !client.p) {
                            e.c.b.a.h.g.i.k("BillingClient",
                                    "Current client doesn't support purchases with ProductDetails.");
                            launchResult = z.o;
                            break failed;
                        }
                        Callable callable;
                        // When client.k is set, a request bundle is built and handed to a p
                        // callable with the API level chosen below; otherwise a q callable gets
                        // only the product id and type.
                        if (client.k) {
                            Bundle bundle = e.c.b.a.h.g.i.d(billingFlowParams, client.l, client.q, client.r, client.b);
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                Iterator skuDetailsIterator = skuDetailsList.iterator();
                                if (skuDetailsIterator.hasNext()) {
                                    if ((o) skuDetailsIterator.next() != null) {
                                        throw null;
                                    }
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    if (1 < skuDetailsList.size()) {
                                        if ((o) skuDetailsList.get(1) != null) {
                                            throw null;
                                        }
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // For each params entry: a non-empty f goes into skuDetailsTokens,
                                // the offer token b goes into offerTokens, and entries after the
                                // first add their c and d to the additional lists. With entries A
                                // and B this gives offerTokens [A.b, B.b], additionalSkus [B.c]
                                // and additionalSkuTypes [B.d].
                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                for (int index = 0; index < productParamsList.size(); index++) {
                                    f_2.a params = (f_2.a) productParamsList.get(index);
                                    i details = params.a;
                                    if (!details.f.isEmpty()) {
                                        skuDetailsTokens.add(details.f);
                                    }
                                    offerTokens.add(params.b);
                                    if (index > 0) {
                                        additionalSkus.add(((f_2.a) productParamsList.get(index)).a.c);
                                        additionalSkuTypes.add(((f_2.a) productParamsList.get(index)).a.d);
                                    }
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // The offer-token list is always put on this path, so client.m is
                            // required there, and the flow stops with z.n without it.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                launchResult = z.n;
                                break failed;
                            }
                            if (firstSku != null) {
                                throw null;
                            }
                            boolean hasPackageName;
                            // hasPackageName feeds the API level choice below: it is true only
                            // when the first product's b() is non-empty.
                            if (!TextUtils.isEmpty(firstProductParams.a.b())) {
                                bundle.putString("skuPackageName", firstProductParams.a.b());
                                hasPackageName = true;
                            } else {
                                hasPackageName = false;
                            }
                            // TextUtils.isEmpty(null) is true, so no accountName is ever added.
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // Reads this activity's own launch intent; a PROXY_PACKAGE extra is
                            // passed on with that package's versionName, or "package not found"
                            // when the package manager cannot resolve it.
                            Intent intent = getIntent();
                            if (intent == null) {
                                e.c.b.a.h.g.i.k("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion",
                                            client.e_4.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException exception) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Picks the highest level the client flags allow: client.p with a
                            // non-empty list gives 17; else client.n with a package name gives 15;
                            // else client.l gives 9; else 6. The ProductDetails check above means
                            // a non-empty list reaching this point always gets 17.
                            int apiVersion = client.p && !productParamsList.isEmpty() ? 17 : client.n && hasPackageName ? 15 : client.l ? 9 : 6;
                            callable = new p(client, apiVersion, launchProductId, productType, billingFlowParams, bundle);
                        } else {
                            callable = new q(client, launchProductId, productType);
                        }
                        // The callable runs through client.f with a 5000 ms limit, and get() below
                        // waits at most the same 5000 ms for the reply bundle.
                        Future future = client.f(callable, 5000L, null, client.c);
                        try {
                            Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = e.c.b.a.h.g.i.b(buyBundle, "BillingClient");
                            String debugMessage = e.c.b.a.h.g.i.h(buyBundle, "BillingClient");
                            // A non-zero code is wrapped into a g_2 with the debug message,
                            // reported through client.c, and the method returns without launching
                            // anything.
                            if (responseCode != 0) {
                                e.c.b.a.h.g.i.k("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                g_2 errorResult = new g_2();
                                errorResult.a = responseCode;
                                errorResult.b = debugMessage;
                                client.c(errorResult);
                                return;
                            }
                            // On success the BUY_INTENT parcelable is passed to
                            // ProxyBillingActivity, which this activity starts; the purchase
                            // outcome arrives later and not from this method.
                            Intent proxyIntent = new Intent(this, ProxyBillingActivity.class);
                            proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                            startActivity(proxyIntent);
                        } catch (TimeoutException | CancellationException exception) {
                            e.c.b.a.h.g.i.l("BillingClient", "Time out while launching billing flow. Try to reconnect",
                                    exception);
                            launchResult = z.k;
                            break failed;
                        } catch (Exception exception) {
                            e.c.b.a.h.g.i.l("BillingClient", "Exception while launching billing flow. Try to reconnect",
                                    exception);
                            break disconnected;
                        }
                        return;
                    }
                }
                launchResult = z.j;
            }
            client.c(launchResult);
            // Leaves the product loop after the first matching product, so duplicate ids are
            // launched once.
            break;
        }

    }

    /**
     * Builds a consent form with personalized, non-personalized and ad-free options, then loads it
     * or shows it at once depending on its load state; the listener decides what the user's choice
     * writes or starts.
     */
    public final void showConsentForm() {
        // A malformed URL is only logged, and the form is then built with a null privacy URL.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("http://www.quizapp.example/privacypolicy.htm");
        } catch (MalformedURLException e) {
            Log.e(getString(R.string.app_name), "Error processing privacy policy url", e);
        }

        // 2. Instantiate ConsentForm
        ConsentForm.Builder builder = new ConsentForm.Builder(this, privacyUrl);
        // The same listener both shows the form once loading ends and receives its errors, which
        // are only logged.
        builder.listener = new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Show the loaded form
                        ConsentForm form = consentForm;
                        ConsentFormListener listener;
                        String error;
                        // A form that is not LOADED is not shown; the error goes to the form's own
                        // listener, which is the one defined here.
                        if (form.loadState != ConsentForm.LoadState.LOADED) {
                            listener = form.listener;
                            error = "Consent form is not ready to be displayed.";
                        } else {
                            ConsentInformation information = ConsentInformation.getInstance(form.context);
                            boolean underAgeOfConsent;
                            synchronized (information) {
                                // underAgeOfConsent is read while holding the ConsentInformation
                                // instance's lock.
                                underAgeOfConsent = information.f().underAgeOfConsent;
                            }
                            if (underAgeOfConsent) {
                                listener = form.listener;
                                error = "Error: tagged for under age of consent";
                            } else {
                                // The form's dialog is stretched to match the parent in both
                                // directions, with a transparent background, before it is shown.
                                form.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                form.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                form.dialog.setOnShowListener(new ConsentForm$3(form));
                                form.dialog.show();
                                // If the dialog still is not showing right after show(), the
                                // listener gets a display error.
                                if (form.dialog.isShowing()) {
                                    return;
                                }
                                listener = form.listener;
                                error = "Consent form could not be displayed.";
                            }
                        }
                        listener.onConsentFormError(error);
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.e(getString(R.string.app_name), "Error loading consent form: " + errorDescription);
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                        String Consentpreference;
                        // PERSONALIZED stores true under the userEUShowOptionsValue key; otherwise
                        // an ad-free preference starts the remove-ads purchase and stores nothing,
                        // and any other answer stores false under the same key.
                        if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                            Consentpreference=getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue);
                            putPreference(Consentpreference, true, getApplicationContext());
                        } else if (userPrefersAdFree){
                           purchaseProduct(removeAdsProductId);
                        } else {
                            Consentpreference=getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue);
                            putPreference(Consentpreference, false, getApplicationContext());
                        }
                    }
                };
        // All three choices are offered, which is why onConsentFormClosed must handle an ad-free
        // answer.
        builder.personalizedAdsOption = true;
        builder.nonPersonalizedAdsOption = true;
        builder.adFreeOption = true;
        ConsentForm form = new ConsentForm(builder, null);
        // Stored before loading starts, because the loaded callback reads the form back from the
        // field.
        consentForm = form;

        // 3. Load ConsentForm
        ConsentForm.LoadState loadState = form.loadState;
        // A form already LOADING reports an error instead of loading twice, and a LOADED one is
        // shown at once. Any other state is marked LOADING and loads the bundled consentform.html
        // asset into the form's web view.
        if (loadState == ConsentForm.LoadState.LOADING) {
            form.listener.onConsentFormError("Cannot simultaneously load multiple consent forms.");
        } else if (loadState == ConsentForm.LoadState.LOADED) {
            form.listener.onConsentFormLoaded();
        } else {
            form.loadState = ConsentForm.LoadState.LOADING;
            form.webView.loadUrl("file:///android_asset/consentform.html");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the screen startup. It does the layout and player, fragment, one-time dialogs,
        // speech engine, billing connection and consent request in that order, so later steps can
        // use what earlier ones set up.
        super.onCreate(savedInstanceState);
        // Bind the layout
        c.l.e_2 bindingComponent = c.l.f_2.b;
        setContentView(R.layout.activity_category_selection);
        // The binding is taken for the content view after setContentView, so the player header
        // views it binds already exist.
        PlayerHeaderBinding binding = (PlayerHeaderBinding) c.l.f_2.b(bindingComponent,
                getWindow().getDecorView().findViewById(android.R.id.content), 0,
                R.layout.activity_category_selection);
        Player intentPlayer = getIntent().getParcelableExtra("player");
        Player player;

        // Outside an instant app, a player passed in the intent is saved and used, and without one
        // the saved player is loaded. An instant app only uses the intent's player, which may be
        // null.
        if (!AppHelper.isInstantApp(this)) {
            // In case this activity was started with special instructions from an Intent,
            // pass the Intent's player into the view model.
            if (intentPlayer == null) {
                player = AppHelper.getPlayer(this);
            } else {
                player = intentPlayer;
                AppHelper.savePlayer(this, player);
            }
        } else {
            player = intentPlayer;
        }

        binding.setPlayer(player);
        Toolbar toolbar = findViewById(R.id.toolbar_player);
        // Use the toolbar as the action bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The fragment is added only on first creation, reusing one already in the container if it
        // is a CategoriesFragment; after recreation the fragment manager restores it. The progress
        // view is hidden in both cases.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.findFragmentById(R.id.category_container);
            if (!(fragment instanceof CategoriesFragment)) {
                fragment = new CategoriesFragment();
            }
            fm.beginTransaction().replace(R.id.category_container, fragment).commit();
            findViewById(R.id.progress).setVisibility(View.GONE);
        } else {
            findViewById(R.id.progress).setVisibility(View.GONE);
        }
        ActivityCompat.postponeEnterTransition(this);
        prefs = this.getSharedPreferences("GK", Context.MODE_PRIVATE);
        // The download message needs its flag to be true (the default) and an even draw from
        // nextInt(100); 50 of the 100 values are even, so it appears on about half of launches.
        Boolean status_show=prefs.getBoolean("ShowDowloadMessage",true);
        if (status_show && new Random().nextInt(100) %2==0){
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.app_name) + " 2.3")
                    .setCancelable(false)
                    .setMessage(getResources().getString(R.string.Download_alert_title))
                    .setPositiveButton(getResources().getString(R.string.Download_alert_positive_button), new DownloadMessageOpenListener(CategorySelectionActivity.this))
                    .setNegativeButton(getResources().getString(R.string.Download_alert_negative_button), new NoOpDialogListener(CategorySelectionActivity.this))
                    .setNeutralButton(getResources().getString(R.string.Download_alert_neutral_button), new DownloadMessageDismissListener(CategorySelectionActivity.this))
                    .create();
            alertDialog.show();
        }

        // showLocaleDialog below asks the engine, so it is made first
        tts = new TextToSpeech(this,this);
        // getPreference defaults to false, so the first launch sets the flag and opens the locale
        // dialog; later launches skip it.
        Boolean ShowLocaleSetting =getPreference("ShowAudioSetting", CategorySelectionActivity.this);
        if (!ShowLocaleSetting){
            putPreference("ShowAudioSetting", true, CategorySelectionActivity.this);
            showLocaleDialog();
        }
        // Same one-time pattern: the timer settings dialog opens only on the launch where
        // "AlertOnceGK" is still unset.
        Boolean AlertTimer =getPreference("AlertOnceGK", CategorySelectionActivity.this);
        if (!AlertTimer){
            putPreference("AlertOnceGK", true, CategorySelectionActivity.this);
            TimerSettingDialog.newInstance(false, R.color.accent, 1).show(getSupportFragmentManager(), "timepick");

        }

        RatingDialog.onLaunch(this);
        productIds.add(removeAdsProductId);
        // The client gets this activity as a constructor argument, and the setup listener below
        // receives the connection result.
        d_2 client = new d_2(true, this, this);
        billingClient = client;
        BillingSetupListener setupListener = new BillingSetupListener(this);
        // Connect to the billing service
        connect: {
            g_2 setupResult;
            // A valid connection reports z.i, a == 1 (already connecting) reports z.d, and a == 3
            // (closed) reports z.j. Otherwise a is set to 1 and binding starts.
            if (client.a()) {
                e.c.b.a.h.g.i.j("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = z.i;
            } else if (client.a == 1) {
                e.c.b.a.h.g.i.k("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResult = z.d;
            } else if (client.a == 3) {
                e.c.b.a.h.g.i.k("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupResult = z.j;
            } else {
                client.a = 1;
                f0 broadcastManager = client.d;
                if (broadcastManager == null) {
                    throw null;
                }
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                e0 receiver = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                // The broadcast receiver for purchase and alternative billing updates is
                // registered once; flag d stops a second registration on the same receiver.
                if (!receiver.d) {
                    receiverContext.registerReceiver(receiver.e_4.b, filter);
                    receiver.d = true;
                }
                e.c.b.a.h.g.i.j("BillingClient", "Starting in-app billing setup.");
                // The y connection object is kept in client.g and used as the bindService
                // connection with BIND_AUTO_CREATE.
                client.g = new y(client, setupListener);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.e_4.getPackageManager().queryIntentServices(serviceIntent, 0);
                // Only the first resolved service is checked, and it must belong to
                // com.android.vending and have a non-null class name before binding is tried.
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            Intent bindIntent = new Intent(serviceIntent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            if (client.e_4.bindService(bindIntent, client.g, Context.BIND_AUTO_CREATE)) {
                                e.c.b.a.h.g.i.j("BillingClient", "Service was bonded successfully.");
                                break connect;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        e.c.b.a.h.g.i.k("BillingClient", message);
                    }
                }
                // Any path that did not bind resets a to 0 so a later attempt can start again, and
                // reports z.c.
                client.a = 0;
                e.c.b.a.h.g.i.j("BillingClient", "Billing service unavailable on device.");
                setupResult = z.c;
            }
            setupListener.a(setupResult);
        }

        // The consent status request runs only while adsRemoved is false.
        if (!adsRemoved ) {
            // Request a consent status update
            String publisherId = "pub-0000000000000000";
            ConsentInformation consentInformation = ConsentInformation.getInstance(this);
            String[] publisherIds = {publisherId};
            ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(this);
            String testDeviceMessage;
            // The log line either notes a test device, or shows the hashed id from
            // consentInformation.b() in a ready-made addTestDevice call.
            if (consentInformation.e()) {
                testDeviceMessage = "This request is sent from a test device.";
            } else {
                String hashedDeviceId = consentInformation.b();
                testDeviceMessage = "Use ConsentInformation.getInstance(context).addTestDevice(\"" + hashedDeviceId
                        + "\") to get test ads on this device.";
            }
            Log.i("ConsentInformation", testDeviceMessage);
            // The update task is started with a one-element publisher id list, and
            // ConsentUpdateListener receives its result.
            new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors",
                    consentInformation, Arrays.asList(publisherIds), consentUpdateListener).execute();
        }
        // Every callback is empty, so utterance progress is ignored.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {

            }

            @Override
            public void onError(String utteranceId) {
            }
        });


    }

    /**
     * Handles a billing result and its purchases. Code 0 with a list grants the remove-ads flag
     * for matching purchases and acknowledges unacknowledged ones; code 1 shows the cancel
     * message; code 7 shows the restore message and grants the flag. Other codes, or code 0 with a
     * null list, do nothing.
     */
    public void G(g_2 billingResult, List<k> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (k purchase : purchases) {
                // Only purchased items are handled, pending ones (state 4) are skipped
                int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                if (purchaseState == 1) {
                    // The purchase is for the product when "productIds" (else "productId") names it
                    org.json.JSONArray ids = purchase.c.optJSONArray("productIds");
                    boolean forProduct = !purchase.c.has("productIds") && removeAdsProductId.equals(purchase.c.optString("productId"));
                    for (int index = 0; ids != null && index < ids.length(); index++) {
                        forProduct |= removeAdsProductId.equals(ids.optString(index));
                    }
                    if (forProduct) {
                        // Grant entitlement to the user
                        saveAdsRemoved(true);
                        // Rebuilding the menu reruns onCreateOptionsMenu, which reads the flag
                        // just saved and hides the remove-ads item.
                        invalidateOptionsMenu();
                    }
                    // A missing "acknowledged" key counts as true, so only purchases explicitly
                    // marked false are acknowledged.
                    if (!purchase.c.optBoolean("acknowledged", true)) {

                        JSONObject purchaseJson = purchase.c;
                        // Takes "token" first, then "purchaseToken", and falls back to the empty
                        // string; the empty check below then skips that purchase with a log line.
                        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        // Acknowledge the purchase
                        e.b.a.a.a acknowledgeParams = new e.b.a.a.a();
                        acknowledgeParams.a = purchaseToken;
                        d_2 client = (d_2) billingClient;
                        // A disconnected client, an empty token or a false client.l each skip
                        // acknowledging this purchase and move on to the next one.
                        if (!client.a()) {
                            continue;
                        }
                        if (TextUtils.isEmpty(acknowledgeParams.a)) {
                            e.c.b.a.h.g.i.k("BillingClient", "Please provide a valid purchase token.");
                            continue;
                        }
                        if (!client.l) {
                            continue;
                        }
                        // The acknowledge callable gets a 30000 ms limit and this activity as its
                        // listener; when client.f returns null, client.d() is called.
                        if (client.f(new i0(client, acknowledgeParams, this), 30000L, new j0(this), client.b()) == null) {
                            client.d();
                        }
                    }
                }
            }

        } else if (billingResult.a == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            showPurchaseMessage(R.string.inapp_purchase_cancel);
        } else if (billingResult.a == 7) {
            // The item is already owned
            showPurchaseMessage(R.string.inapp_purchase_restore);
            // An already-owned item is treated like a new purchase: the flag is saved and the menu
            // rebuilt.
            saveAdsRemoved(true);
            invalidateOptionsMenu();
        }

    }

    public void a(g_2 billingResult) {
        // The result of acknowledging a purchase needs no action
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_category, menu);
        // The flag is read from "mysettings", the file saveAdsRemoved writes; only the value 1
        // counts as removed, and a missing key reads as 0.
        SharedPreferences settings = this.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        int tank = settings.getInt("removeadvertisements", 0);

        if( tank == 1){
            adsRemoved = true;
        } else {
            adsRemoved = false;
        }
        Log.d(getString(R.string.app_name), "Loaded data: tank = " + adsRemoved);

        // The remove-ads item is only ever hidden here; when the flag is 0 its visibility comes
        // from the menu resource.
        if (adsRemoved) {
            MenuItem menuItem = menu.findItem(R.id.removeads);
            menuItem.setVisible(false);
        }

        MenuItem menuItem = menu.findItem(R.id.ic_show_consent);
        // The consent item is made visible when the userEUShowOptions flag in "GK" is true;
        // otherwise it keeps the visibility set in the menu resource.
        Boolean Status_Set= getPreference(getApplicationContext().getResources().getString(R.string.userEUShowOptions),getApplicationContext());

        if (Status_Set) {
            menuItem.setVisible(true);
        }

        return true;
    }

    @Override
    public void onInit(int status) {
        // On success, a saved locale is applied; with none saved, the locale dialog opens. A
        // failed engine start shows the unable-to-play snackbar.
        if (status == TextToSpeech.SUCCESS) {
            String UserLocale = getResources().getString(R.string.UserLocale);
            SharedPreferences sharedPreferences = getSharedPreferences("GK", Context.MODE_PRIVATE);
            String localeselected = sharedPreferences.getString(UserLocale, "");
            if (!TextUtils.isEmpty(localeselected))  {
                // Saved strings use Locale.toString() form with underscores, so they are turned
                // into language tags first: "en_GB" becomes "en-GB", which forLanguageTag parses
                // back to English (United Kingdom).
                int result = tts.setLanguage(Locale.forLanguageTag(localeselected.replace('_', '-')));

                // An unsupported saved locale is left in preferences; only the snackbar and log
                // report it.
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    Snackbar.make(findViewById(R.id.cateogryselectionlayout), R.string.audio_language_not_supported, Snackbar.LENGTH_LONG).show();
                }
            } else {
                showLocaleDialog();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
            Snackbar.make(findViewById(R.id.cateogryselectionlayout), R.string.unable_to_play_audio, Snackbar.LENGTH_LONG).show();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.aboutus) {
            // Show the change log
            AboutDialogFragment.newInstance(false, R.color.accent, 1).show(getSupportFragmentManager(), "changelog");
            return true;
        } else if (id == R.id.ic_show_consent) {
            // Show the consent form
            showConsentForm();
            // The menu is rebuilt right away, while the consent form is still open, so it reflects
            // the stored choice from before this form closes.
            invalidateOptionsMenu();
            return true;
        } else if (id == R.id.audiosetting) {
            showLocaleDialog();
            return true;
        } else if (id == R.id.removeads) {
           purchaseProduct(removeAdsProductId);
            return true;
        } else if (id==R.id.timersetting) {
            TimerSettingDialog.newInstance(false, R.color.accent, 1).show(getSupportFragmentManager(), "timepick");
            return true;
        }else if (id == R.id.ic_rate_us) {
            openStorePage();
            return true;
        } else if (id == R.id.sign_out) {
            // Signing out clears the three stored player fields, deletes every row of the category
            // and quiz tables, recreates the tables on the same open database, marks the session
            // signed out, and finishes the activity.
            SharedPreferences player = getSharedPreferences("playerPreferences", Context.MODE_PRIVATE);
            // Remove the stored player info
            SharedPreferences.Editor editor = player.edit();
            editor.remove("playerPreferences.firstName");
            editor.remove("playerPreferences.lastInitial");
            editor.remove("playerPreferences.avatar");
            editor.apply();
            // Remove all local data (simply delete all rows in the "category" and "quiz" tables).
            SQLiteDatabase db = DatabaseHelper.getInstance(this).getWritableDatabase();
            db.delete("category", null, null);
            db.delete("quiz", null, null);
            // Recreate the tables
            DatabaseHelper.getInstance(this).createTables(db);
            // The exit transition is only set on Lollipop and later, where window transitions
            // exist.
            if (AppHelper.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                // Use the category transition when leaving
                TransitionInflater inflater = TransitionInflater.from(this);
                Transition transition = inflater.inflateTransition(R.transition.category_enter);
                getWindow().setExitTransition(transition);
            }
            // Set the signed in state to false to start a new session
            SignInActivity.setSignedIn(this, false);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // The total is recomputed on every resume, so returning from a quiz shows updated points.
        super.onResume();
        // Show the user's total score
        int totalScore = 0;
        TextView score = findViewById(R.id.score);
        // Sums every score of every category; categories with scores [1, 0, 2] and [3] give 6
        // points.
        for (Category category : DatabaseHelper.getCategories(this, false)) {
            // Count the scores for each category
            for (int categoryScore : category.scores) {
                totalScore += categoryScore;
            }
        }
        score.setText(getString(R.string.x_points, totalScore));
    }

    /** Opens the app's store page, on the market: URI or else the web page. */
    public void openStorePage() {
        try {
            // If no app handles the market: URI, the store's web page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Writes into the "GK" file with commit(), so the value is on disk before the call returns.
     */
    public static void putPreference(String prefName, boolean prefValue, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(prefName, prefValue);
        editor.commit();
    }

    /**
     * Unset keys read as false, which the one-time dialog flags in onCreate rely on.
     */
    public static Boolean getPreference(String prefName, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
        Boolean pref = prefs.getBoolean(prefName, false);
        return pref;
    }

    /**
     * msg is a string resource id used as the dialog title; the single OK button uses a no-op
     * click listener.
     */
    public final void showPurchaseMessage(int msg){
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
        dlgAlert.setTitle(msg);
        dlgAlert.setPositiveButton("OK!", new NoOpDialogClickListener(CategorySelectionActivity.this));
        dlgAlert.show();
    }

    /**
     * Stores 1 or 0 in "mysettings" with apply(), so the write finishes in the background;
     * onCreateOptionsMenu reads the same key.
     */
    public void saveAdsRemoved(Boolean adsRemoved){
        SharedPreferences settings = this.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("removeadvertisements", adsRemoved ? 1 : 0);
        editor.apply();
        Log.d(getString(R.string.app_name), "Saved data: tank = " + adsRemoved);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(getString(R.string.app_name), "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // After the superclass handles it, the result is also passed directly to the fragment in
        // the category container, if one is there.
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch the activity result to the fragment.
        FragmentManager fm = getSupportFragmentManager();
        Fragment currentFragment = fm.findFragmentById(R.id.category_container);

        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The speech engine is shut down before the superclass teardown so its resources are
        // released while the activity still exists.
        tts.shutdown();
        super.onDestroy();
    }
}
