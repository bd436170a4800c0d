/*
 * Robolectric tests of the category selection screen. The shared setup marks the first-run prompts
 * as answered, so the activity opens with no dialogs. The static start helper builds the activity
 * with a player extra and drains the main looper, so work posted during startup finishes before
 * any assertion. The test seeds one category's scores through DatabaseHelper before starting, then
 * checks the header, the total score and the category list. MenuAndPromptsTest and QuizTest reuse
 * both the setup and the start helper.
 */
package com.pririlin.generalKnowledge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;
import com.pririlin.generalKnowledge.model.Category;
import com.pririlin.generalKnowledge.model.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.CategoryAdapter;
import app.database.DatabaseHelper;
import app.trivia.core.databinding.CategorySelectionBinding;
import app.model.Avatar;
import app.widget.SpacingDecoration;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    /**
     * The Robolectric application, so the preferences and database written here are the ones the
     * activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** First-run prompts are answered already, so the screen shows alone. */
    @Before
    public void answerFirstRunPrompts() {
        // commit writes synchronously rather than in the background as apply does, so the flags
        // are stored before any activity of the test is built.
        context.getSharedPreferences("GK", Context.MODE_PRIVATE).edit().putBoolean("ShowDowloadMessage", false)
                .putBoolean("ShowAudioSetting", true).putBoolean("AlertOnceGK", true).commit();
    }

    static CategorySelectionActivity start(Player player) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategorySelectionActivity.class);
        intent.putExtra("player", player);
        // setup() drives create, start and resume; idling the main looper afterwards runs whatever
        // the activity posted during those steps.
        CategorySelectionActivity activity = Robolectric.buildActivity(CategorySelectionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsPlayerCategoriesAndTotalScore() {
        // Index 1 is the second category in the list, not the Geography one checked at position 0
        // further down.
        Category played = DatabaseHelper.getCategories(context, false).get(1);
        // These scores sum to 1 + 0 + 1 = 2, which is the "2 points" expected below while no other
        // category has points.
        played.scores = new int[]{1, 0, 1};
        DatabaseHelper.updateCategory(context, played);

        CategorySelectionActivity activity = start(new Player("Ada", "L", Avatar.TWO));

        // The binding is read back from the dataBinding tag on the layout root rather than from an
        // activity field.
        CategorySelectionBinding binding = (CategorySelectionBinding) activity.findViewById(R.id.cateogryselectionlayout).getTag(R.id.dataBinding);
        assertEquals("Ada L", binding.name.getText().toString());
        assertEquals(Avatar.TWO.drawableId, shadowOf(binding.avatar.getDrawable()).getCreatedFromResId());
        assertEquals("2 points", ((TextView) activity.findViewById(R.id.score)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.categories);
        // Three categories are expected in the list.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(SpacingDecoration.class, list.getItemDecorationAt(0).getClass());
        // RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        CategoryAdapter.ViewHolder item = (CategoryAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Geography", item.binding.name.getText().toString());
        assertEquals(R.drawable.icon_category_geography, shadowOf(item.binding.icon.getDrawable()).getCreatedFromResId());
    }
}
