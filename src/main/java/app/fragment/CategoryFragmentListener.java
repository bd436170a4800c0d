package app.fragment;

import app.adapter.CategoryAdapter;

/**
 * Adapter item click listener tied to one CategoriesFragment.
 */
public class CategoryFragmentListener implements CategoryAdapter.OnItemClickListener {
    public final CategoriesFragment fragment;

    public CategoryFragmentListener(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }
}
