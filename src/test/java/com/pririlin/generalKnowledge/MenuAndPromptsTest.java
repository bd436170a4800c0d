/*
 * Robolectric tests of the category screen's options menu and its startup prompts: about, rate us,
 * audio language, timer and sign out, plus the first-run, download and rating dialogs. Each test
 * opens the screen through CategoryScreenTest.start, triggers a menu item or a launch, drains the
 * main looper and inspects the newest dialog through Robolectric's shadows. Results are read back
 * from the "GK" preferences, the database, the text-to-speech shadow and the next started intent.
 * start must run before started or any activity access, because it sets the activity field they
 * use.
 */
package com.pririlin.generalKnowledge;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.activity.*;
import com.pririlin.generalKnowledge.model.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

import java.util.Arrays;
import java.util.Locale;

import app.database.DatabaseHelper;
import app.helper.AppHelper;
import app.model.Avatar;
import app.rate.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuAndPromptsTest {
    /**
     * The store address expected from about, rate us, the rating prompt and the download message.
     */
    static final String STORE = "market://details?id=com.pririlin.GeneralKnowledge";
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the shared setup writes; tests both seed settings here and read
     * the saved results back.
     */
    final SharedPreferences gk = app.getSharedPreferences("GK", Context.MODE_PRIVATE);
    CategorySelectionActivity activity;

    @Before
    public void answerFirstRunPrompts() {
        // Reuses the other class's setup so this screen also opens with the first-run prompts
        // already answered.
        new CategoryScreenTest().answerFirstRunPrompts();
    }

    void start() {
        activity = CategoryScreenTest.start(new Player("Ada", "L", Avatar.ONE));
    }

    /**
     * Each call starts a new activity, so a test that opens two menus works on the second activity
     * from then on.
     */
    AlertDialog menu(int id) {
        start();
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        // Passing null only idles the looper, so the dialog opened by the item is shown before it
        // is returned.
        return tap(null);
    }

    /** Clicks the view, if any, and gives the latest dialog. */
    AlertDialog tap(View view) {
        if (view != null) view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    String started() {
        // Robolectric removes the intent it returns, so each call consumes one started activity.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void aboutAndRateUsOpenTheStore() {
        AlertDialog about = menu(R.id.aboutus);
        // The about dialog loads a page bundled in the app's assets into its web view.
        assertEquals("file:///android_asset/rateus.html", shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(about.getButton(BUTTON_NEGATIVE));
        assertEquals(STORE, started());
        menu(R.id.ic_rate_us);
        assertEquals(STORE, started());
        // without a store app the web page opens
        String web = "https://play.google.com/store/apps/details?id=com.pririlin.GeneralKnowledge";
        // A resolver is registered only for the web address; with checkActivities on, Robolectric
        // rejects started intents that nothing resolves, so the store intent fails and the web
        // address is expected instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf((android.app.Application) app).checkActivities(true);
        menu(R.id.ic_rate_us);
        assertEquals(web, started());
    }

    @Test
    public void audioListsEngineLocalesAndSavesThePick() {
        // A stored fr_FR pick and an engine locale for France make the dialog list "French
        // (France)" and name it as the current choice.
        gk.edit().putString("UserLocale", "fr_FR").commit();
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fr", "FR", "x"));
        ShadowAlertDialog dialog = shadowOf(menu(R.id.audiosetting));
        activity.onInit(android.speech.tts.TextToSpeech.SUCCESS); // the stored pick, country included
        assertEquals(Locale.FRANCE, shadowOf(activity.tts).getCurrentLanguage());
        assertEquals("Select the audio language (Currently Selected - French (France))", dialog.getTitle().toString());
        // The item is found by its label because the list order comes from the engine's locales.
        int french = Arrays.asList(dialog.getItems()).indexOf("French (France)");
        // Clearing the preferences first shows that the click itself writes UserLocale.
        gk.edit().clear().commit();
        dialog.clickOnItem(french);
        assertEquals("fr_FR", gk.getString("UserLocale", ""));
        assertEquals(Locale.FRANCE, shadowOf(activity.tts).getCurrentLanguage());
        assertTrue(activity.ttsLanguageSet);

        // reset drops the added locale, so picking the same item again is unsupported; tap(null)
        // idles the looper so the snackbar with that message is shown.
        ShadowTextToSpeech.reset();
        dialog.clickOnItem(french);
        tap(null);
        assertEquals(activity.getString(R.string.audio_language_not_supported),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void timerShowsDefaultAndSavesSettingAndValue() {
        AlertDialog setting = menu(R.id.timersetting);
        TextView value = setting.findViewById(R.id.txtTimePicker);
        // Default value of 15 seconds, with the no-timer option checked until changed.
        assertEquals("00 : 00 :15", value.getText().toString());
        assertTrue(((RadioButton) setting.findViewById(R.id.optionnotimer)).isChecked());

        AlertDialog picker = tap(value);
        ((NumberPicker) picker.findViewById(R.id.numpicker_hours)).setValue(1);
        ((NumberPicker) picker.findViewById(R.id.numpicker_seconds)).setValue(7);
        // Confirming 1 hour and 7 seconds shows "01 : 00 :07" in the field and records the same
        // string as the analytics user property timer_valueCAT.
        tap(picker.getButton(BUTTON_POSITIVE));
        assertEquals("01 : 00 :07", value.getText().toString());
        assertEquals("01 : 00 :07", FirebaseAnalytics.getInstance(app).userProperties.get("timer_valueCAT"));

        ((RadioButton) setting.findViewById(R.id.optiontimer)).setChecked(true);
        // The timer option reaches the preferences only when the setting dialog's positive button
        // is pressed.
        tap(setting.getButton(BUTTON_POSITIVE));
        assertTrue(gk.getBoolean("TIMERSETTING", false));
    }

    @Test
    public void timerValueIsAtLeastFifteenSeconds() {
        AlertDialog picker = tap(menu(R.id.timersetting).findViewById(R.id.txtTimePicker));
        ((NumberPicker) picker.findViewById(R.id.numpicker_seconds)).setValue(7);
        tap(picker.getButton(BUTTON_POSITIVE));
        // With no hours, 7 seconds is raised to the 15-second floor and stored as the string "15".
        assertEquals("15", gk.getString("SECONDS", ""));
        // with hours set, stored seconds below 15 show and stay as they are
        gk.edit().putString("HOURS", "01").putString("SECONDS", "05").commit();
        picker = tap(menu(R.id.timersetting).findViewById(R.id.txtTimePicker));
        assertEquals(5, ((NumberPicker) picker.findViewById(R.id.numpicker_seconds)).getValue());
        tap(picker.getButton(BUTTON_POSITIVE));
        assertEquals("05", gk.getString("SECONDS", ""));
    }

    @Test
    public void signOutClearsPlayerAndTables() {
        start();
        // A score is seeded first so the check after sign-out shows that it was reset.
        Category played = DatabaseHelper.getCategories(app, false).get(0);
        played.scores[0] = 1;
        DatabaseHelper.updateCategory(app, played);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sign_out));
        assertNull(AppHelper.getPlayer(app));
        assertFalse(SignInActivity.isSignedIn(app));
        played = DatabaseHelper.getCategories(app, true).get(0);
        assertEquals(0, played.scores[0]);
        // After sign-out the first category has a score of 0 and three quizzes.
        assertEquals(3, played.quizzes.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunShowsAudioAndTimerOnce() {
        // Clearing GK removes the first-run flags but keeps the download message off, so only the
        // audio and timer prompts can appear.
        gk.edit().clear().putBoolean("ShowDowloadMessage", false).commit();
        start();
        // The locale picker is the first dialog shown; the timer prompt is a fragment under the
        // tag "timepick".
        assertEquals(activity.getString(R.string.title_select_locale), shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getTitle().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("timepick"));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // A second start adds no dialogs, so the first run recorded both prompts as shown.
        start();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void downloadMessageOpensStoreOrNeverShowsAgain() {
        gk.edit().putBoolean("ShowDowloadMessage", true).commit();
        // The rating prompt is turned off, so any alert dialog seen in the loop comes from the
        // download message.
        RatingDialog.neverShowAgain(app);
        AlertDialog message = null;
        // The message appears only on some launches, so up to 40 starts are tried; if it never
        // appears, message stays null and the button lookup fails.
        for (int n = 0; message == null && n < 40; n++) { // shown at random
            start();
            message = ShadowAlertDialog.getLatestAlertDialog();
        }
        tap(message.getButton(BUTTON_POSITIVE));
        assertEquals(STORE, started());
        // The negative button opens nothing and leaves the message enabled; only the neutral
        // button turns it off.
        tap(message.getButton(BUTTON_NEGATIVE));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(gk.getBoolean("ShowDowloadMessage", false));
        tap(message.getButton(BUTTON_NEUTRAL));
        assertFalse(gk.getBoolean("ShowDowloadMessage", true));
        ShadowAlertDialog.reset();
        // Eight further launches show no alert dialog once the flag is false.
        for (int n = 0; n < 8; n++) start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratePromptOnFifthLaunchOpensStore() {
        // No prompt exists before each of the LAUNCHES_UNTIL_PROMPT launches; it appears after the
        // last one.
        for (int n = 0; n < RatingDialog.LAUNCHES_UNTIL_PROMPT; n++) {
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            start();
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.rta_dialog_title), shadowOf(prompt).getTitle().toString());
        tap(prompt.getButton(BUTTON_POSITIVE));
        assertEquals(STORE, started());
        // Answering the prompt leaves RatingDialog with no registered listeners.
        assertTrue(RatingDialog.listeners.isEmpty());
    }

    @Test
    public void laterPostponesAndNoStopsThePrompt() {
        start();
        for (int button : new int[]{BUTTON_NEUTRAL, BUTTON_NEGATIVE}) {
            // Clearing rate_dialog resets the launch count, so each button round starts from zero.
            app.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE).edit().clear().commit();
            // onLaunch is called directly to count launches without building new activities.
            for (int n = 0; n < RatingDialog.LAUNCHES_UNTIL_PROMPT; n++) RatingDialog.onLaunch(activity);
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
            ShadowAlertDialog.reset();
            for (int n = 0; n < 6; n++) RatingDialog.onLaunch(activity);
            // After "later" (neutral) six more launches bring the prompt back; after "no"
            // (negative) they do not.
            assertEquals(button == BUTTON_NEUTRAL, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
    }
}
