/*
 * Robolectric tests of playing a quiz. One test chooses a category, confirms the dialog, starts
 * QuizActivity with the intent the screen issued, answers every question and hands the result
 * back. Others start QuizActivity directly by category id. idle advances the main looper's clock
 * so timers and posted work run. item lays out the category list to reach its first row. startQuiz
 * builds the quiz, presses the action button and waits one second. Scores and solved flags are
 * checked in the database, language and speech in the text-to-speech shadow, and ad requests in
 * the log.
 */
package com.pririlin.generalKnowledge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;
import com.pririlin.generalKnowledge.activity.QuizActivity;
import com.pririlin.generalKnowledge.model.Category;
import com.pririlin.generalKnowledge.model.Player;
import com.pririlin.generalKnowledge.model.Quiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Locale;

import app.adapter.CategoryAdapter;
import app.database.DatabaseHelper;
import app.model.Avatar;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void answerFirstRunPrompts() {
        new CategoryScreenTest().answerFirstRunPrompts();
        // The stored fr_FR locale is what makes the quiz's speech engine expected to use French
        // (France).
        context.getSharedPreferences("GK", Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.UserLocale), "fr_FR").commit();
    }

    private static void idle(int seconds) {
        // idleFor moves the looper's clock forward and runs every task due within that time,
        // including timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static CategoryAdapter.ViewHolder item(CategorySelectionActivity activity) {
        RecyclerView list = activity.findViewById(R.id.categories);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return (CategoryAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private static QuizActivity startQuiz(Intent intent) {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        // The quiz starts only after the action button is pressed; one second of idle time lets
        // the first question appear.
        quiz.findViewById(R.id.action_button).performClick();
        idle(1);
        return quiz;
    }

    /** Clicks option `option` of the question shown. */
    private static void answer(QuizActivity quiz, int option) {
        // Child 0 of the shown question is not an option, so option n is child n + 1; option 0
        // clicks child 1.
        ViewGroup question = (ViewGroup) ((ViewGroup) quiz.findViewById(R.id.quiz_container)).getChildAt(0);
        question.getChildAt(1 + option).performClick();
    }

    @Test
    public void playingACategorySolvesItAndAddsItsPoints() {
        Intent intent = new Intent(context, CategorySelectionActivity.class).putExtra("player", new Player("Ada", "L", Avatar.ONE));
        ActivityController<CategorySelectionActivity> controller = Robolectric.buildActivity(CategorySelectionActivity.class, intent).setup();
        CategorySelectionActivity categories = controller.get();
        // idle(0) runs posted work without moving the clock.
        idle(0);
        item(categories).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.IntentForResult started = shadowOf(categories).getNextStartedActivityForResult();
        // The quiz is expected to be started with request code 8960.
        assertEquals(8960, started.requestCode);

        QuizActivity quiz = startQuiz(started.intent);
        assertEquals("Geography", ((TextView) quiz.findViewById(R.id.category_title)).getText().toString());
        // No timer and no overlay, because the setup leaves TIMERSETTING unset.
        assertEquals(View.GONE, quiz.overlayView.getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.timer).getVisibility());
        for (Quiz question : quiz.category.quizzes) {
            // Each question is answered with its stored correct option.
            answer(quiz, question.answer);
        }
        // The shadow does not call the init listener here, so the test calls it; then the engine
        // must have French (France) and three spoken texts.
        shadowOf(quiz.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        assertEquals(Locale.FRANCE, shadowOf(quiz.tts).getCurrentLanguage());
        assertEquals(3, shadowOf(quiz.tts).getSpokenTextList().size());
        quiz.findViewById(R.id.quiz_done).performClick();
        assertTrue(quiz.isFinishing());
        // The result code is the resource id R.id.solved, with the category id "geography" as the
        // extra.
        assertEquals(R.id.solved, shadowOf(quiz).getResultCode());
        assertEquals("geography", shadowOf(quiz).getResultIntent().getStringExtra("id"));

        // The result is delivered between pause and resume, as happens when an activity started
        // for a result returns, so the screen refreshes in onResume.
        controller.pause();
        shadowOf(categories).receiveResult(started.intent, R.id.solved, shadowOf(quiz).getResultIntent());
        controller.resume();
        assertEquals(R.drawable.ic_tick, shadowOf(item(categories).binding.icon.getDrawable()).getCreatedFromResId());
        // Three correct answers give "3 points", and the first row shows the tick icon.
        assertEquals("3 points", ((TextView) categories.findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void wrongAnswerScoresNothing() {
        QuizActivity quiz = startQuiz(new Intent(context, QuizActivity.class).putExtra("id", "science"));
        // Picks 0, 3 and 1 are expected to score only the second question, giving {0, 1, 0}; the
        // category still counts as solved.
        answer(quiz, 0);
        answer(quiz, 3);
        answer(quiz, 1);
        Category saved = DatabaseHelper.getCategories(context, true).get(1);
        assertArrayEquals(new int[]{0, 1, 0}, saved.scores);
        assertTrue(saved.solved);
    }

    @Test
    public void timerEndsTheQuiz() {
        // With the timer on, the default 15 seconds shows as "00:00:15"; after 15 idle seconds the
        // done button shows and history, at index 2, is saved as solved.
        context.getSharedPreferences("GK", Context.MODE_PRIVATE).edit().putBoolean("TIMERSETTING", true).commit();
        QuizActivity quiz = startQuiz(new Intent(context, QuizActivity.class).putExtra("id", "history"));
        assertEquals("00:00:15", ((TextView) quiz.findViewById(R.id.timer)).getText().toString());
        idle(15);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.quiz_done).getVisibility());
        assertTrue(DatabaseHelper.getCategories(context, true).get(2).solved);
    }

    @Test
    public void interstitialIsRequestedUnlessAdsAreRemoved() {
        startQuiz(new Intent(context, QuizActivity.class).putExtra("id", "history"));
        // One QuizActivity log entry is expected per interstitial request; removeadvertisements =
        // 1 in mysettings leaves none.
        assertEquals(1, ShadowLog.getLogsForTag("QuizActivity").size());
        ShadowLog.reset();
        context.getSharedPreferences("mysettings", Context.MODE_PRIVATE).edit().putInt("removeadvertisements", 1).commit();
        startQuiz(new Intent(context, QuizActivity.class).putExtra("id", "history"));
        assertEquals(0, ShadowLog.getLogsForTag("QuizActivity").size());
    }
}
