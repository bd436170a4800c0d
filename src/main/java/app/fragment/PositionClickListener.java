/*
 * Dialog callback that acts only on b_2.POSITIVE. It starts QuizActivity for the category at the
 * stored position in CategoriesFragment's adapter and animates the tapped view as a shared
 * element.
 */
package app.fragment;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.pririlin.generalKnowledge.activity.QuizActivity;
import com.pririlin.generalKnowledge.model.Category;

import e.a.a.b_2;
import e.a.a.g_2;

public class PositionClickListener implements g_2.d_2 {
    public final CategoryFragmentListener listener;
    public final View view;
    public final int position;

    public PositionClickListener(CategoryFragmentListener listener, View view, int position) {
        this.listener = listener;
        this.view = view;
        this.position = position;
    }

    /**
     * The start button plays the category at position, with the item as shared element; the
     * result reaches CategoriesFragment through request code 8960.
     */
    @Override
    public void a(g_2 dialog, b_2 which) {
        if (which != b_2.POSITIVE) {
            return;
        }
        Activity activity = listener.fragment.getActivity();
        // The category is read at click time from the adapter's current list.
        Category category = listener.fragment.adapter.categories.get(position);
        // The shared-element name is the category name, the same string ItemCategoryBinding sets
        // as its name view's transition name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, category.name);
        ActivityCompat.startActivityForResult(activity, QuizActivity.getStartIntent(activity, category), 8960, options.toBundle());
    }
}
