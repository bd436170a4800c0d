/*
 * Handles a tap on a category row by showing a dialog for that category, whose click callback is a
 * PositionClickListener carrying the tapped view and position.
 */
package app.fragment;

import android.view.View;

import com.pririlin.GeneralKnowledge.R;

import app.adapter.CategoryAdapter;
import e.a.a.g_2;

public class CategoryFragmentListener implements CategoryAdapter.OnItemClickListener {
    public final CategoriesFragment fragment;

    public CategoryFragmentListener(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }

    /**
     * Names the tapped category in a dialog whose start button plays it.
     */
    @Override
    public void onClick(View view, int position) {
        g_2.a builder = new g_2.a(fragment.getActivity());
        builder.b = fragment.adapter.categories.get(position).name;
        builder.b(R.string.start_quiz);
        // The callback looks the category up by this position only at click time.
        builder.B = new PositionClickListener(this, view, position);
        new g_2(builder).show();
    }
}
