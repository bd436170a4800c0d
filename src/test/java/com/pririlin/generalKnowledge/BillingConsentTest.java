/*
 * Robolectric tests that drive CategorySelectionActivity for a fixed player. Calls to the
 * activity's G with a code and a list decide whether the removeadvertisements flag and the
 * removeads menu item change and which dialog shows. Stored consent statuses and consent form
 * choices decide whether a form opens and what the userEUShowOptionsValue preference holds. Each
 * test first runs CategoryScreenTest's first-run setup and then starts a fresh activity; helpers
 * read the stored flags, the toolbar menu and the latest dialog title.
 */
package com.pririlin.generalKnowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;
import com.pririlin.generalKnowledge.model.Player;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import app.listeners.ConsentUpdateListener;
import app.model.Avatar;
import e.b.a.a.d_2;
import e.b.a.a.g_2;
import e.b.a.a.k;

@RunWith(RobolectricTestRunner.class)
public class BillingConsentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void answerFirstRunPrompts() {
        // Runs the same first-run setup that CategoryScreenTest uses, before each test.
        new CategoryScreenTest().answerFirstRunPrompts();
    }

    private CategorySelectionActivity start() {
        return CategoryScreenTest.start(new Player("Ada", "L", Avatar.TWO));
    }

    /**
     * Builds a g_2 with its field a set to code; the tests pass 0, 1 and 7.
     */
    private static g_2 result(int code) {
        g_2 result = new g_2();
        result.a = code;
        return result;
    }

    private int adsRemoved() {
        return context.getSharedPreferences("mysettings", Context.MODE_PRIVATE).getInt("removeadvertisements", 0);
    }

    /**
     * Reads a boolean preference using the key string that the resource id names.
     */
    private boolean pref(int key) {
        return CategorySelectionActivity.getPreference(context.getString(key), context);
    }

    private static Menu menu(CategorySelectionActivity activity) {
        // Idles the main looper so work posted to it runs before the toolbar menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar_player)).getMenu();
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /** Billing is unavailable here, so the app starts unpaid; a purchase of the product removes the ads. */
    @Test
    public void purchaseRemovesAds() throws Exception {
        CategorySelectionActivity activity = start();
        // The billing client, cast to d_2, is expected to have field a equal to 0 at start.
        assertEquals(0, ((d_2) activity.billingClient).a);
        assertEquals(0, adsRemoved());
        assertTrue(menu(activity).findItem(R.id.removeads).isVisible());
        // The clock is moved on 5 seconds before the menu choice; the consent test does the same
        // before its ad_free choice.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        activity.onOptionsItemSelected(menu(activity).findItem(R.id.removeads));
        // Choosing the item must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Code 0 with a JSON entry that names the product and has purchaseState 1 sets
        // removeadvertisements to 1 and hides the menu item.
        activity.G(result(0), Arrays.asList(new k("{\"productId\":\"androidgkepremoveadvertisements\",\"purchaseState\":1}")));
        assertEquals(1, adsRemoved());
        assertFalse(menu(activity).findItem(R.id.removeads).isVisible());
    }

    @Test
    public void cancelledOwnedAndPendingPurchases() throws Exception {
        CategorySelectionActivity activity = start();
        // An entry with a productIds array and purchaseState 4 leaves removeadvertisements at 0,
        // as the check after the next call shows.
        activity.G(result(0), Arrays.asList(new k("{\"productIds\":[\"androidgkepremoveadvertisements\"],\"purchaseState\":4}")));
        // Code 1 with no list shows the cancel dialog.
        activity.G(result(1), null);
        assertEquals(context.getString(R.string.inapp_purchase_cancel), dialogTitle());
        assertEquals(0, adsRemoved());
        // Code 7 shows the restore dialog, sets removeadvertisements to 1 and hides the menu item.
        activity.G(result(7), null);
        assertEquals(context.getString(R.string.inapp_purchase_restore), dialogTitle());
        assertEquals(1, adsRemoved());
        assertFalse(menu(activity).findItem(R.id.removeads).isVisible());
    }

    /** At start the stored status is unknown: the options show in the menu and the consent form loads. */
    @Test
    public void consentUpdateAtStartOpensForm() {
        CategorySelectionActivity activity = start();
        assertTrue(pref(R.string.userEUShowOptions));
        assertTrue(menu(activity).findItem(R.id.ic_show_consent).isVisible());
        assertEquals(ConsentForm.LoadState.LOADING, activity.consentForm.loadState);
    }

    /** Each stored status takes its branch: personalized and non-personalized save the value, open no form. */
    @Test
    public void consentStatusBranches() {
        // Stored before start, so the activity sees PERSONALIZED on its first consent update.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        CategorySelectionActivity activity = start();
        assertNull(activity.consentForm);
        assertTrue(pref(R.string.userEUShowOptionsValue));
        // Calls the listener directly with NON_PERSONALIZED, which clears the preference value and
        // still builds no form.
        new ConsentUpdateListener(activity).b(ConsentStatus.NON_PERSONALIZED);
        assertNull(activity.consentForm);
        assertFalse(pref(R.string.userEUShowOptionsValue));
    }

    /** The loaded form shows; a choice closes it, stores the status and saves the preference. */
    @Test
    public void consentFormChoiceIsSaved() {
        CategorySelectionActivity activity = start();
        ConsentForm form = activity.consentForm;
        // Reports the consent page as loaded, so the form shows its dialog once the looper idles.
        shadowOf(form.webView).getWebViewClient().onPageFinished(form.webView, "file:///android_asset/consentform.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.dialog.isShowing());
        // The JavaScript interface registered as consentForm lets the test make choices as the
        // page would.
        ConsentForm.Page page = (ConsentForm.Page) shadowOf(form.webView).getJavascriptInterface("consentForm");
        page.choose("non_personalized");
        assertFalse(form.dialog.isShowing());
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).f().consentStatus);
        assertFalse(pref(R.string.userEUShowOptionsValue));

        // Each choice replaces the last one: personalized sets the preference value back to true.
        page.choose("personalized");
        assertTrue(pref(R.string.userEUShowOptionsValue));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        page.choose("ad_free"); // starts the purchase instead, which has no product to buy
        // ad_free leaves the status at UNKNOWN and the preference unchanged; only
        // lastPurchaseClick moves, and no activity starts.
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(context).f().consentStatus);
        assertTrue(pref(R.string.userEUShowOptionsValue));
        assertTrue(activity.lastPurchaseClick > 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
