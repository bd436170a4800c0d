/*
 * Builds data-binding objects for two layouts. Method b looks up the layout resource id in
 * layoutIds to get a local number. It then requires the view's tag to match that layout before
 * creating CategorySelectionBinding or ItemCategoryBinding. Unknown layouts give null, and a known
 * layout with a missing or mismatched tag throws.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.c_2;
import c.l.e_2;

import com.pririlin.GeneralKnowledge.R;

import app.trivia.core.databinding.CategorySelectionBinding;
import app.trivia.core.databinding.ItemCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends c_2 {
    /**
     * Maps layout resource ids to local numbers 1 and 2. Any id not put here reads back as 0 from
     * SparseIntArray.get, which both lookups treat as unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_category_selection, 1);
        layoutIds.put(R.layout.item_category, 2);
    }

    @Override
    public List<c_2> a() {
        ArrayList<c_2> result = new ArrayList<>(1);
        result.add(new c.l.i.b.a());
        return result;
    }

    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  1: {
                    // The tag must equal the layout name plus the suffix _0. A view tagged
                    // layout/item_category_0 that arrives under the activity_category_selection id
                    // reaches the exception below.
                    if ("layout/activity_category_selection_0".equals(tag)) {
                        return new CategorySelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category_selection is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new ItemCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns early, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout only the first view's tag is checked, and null is returned
        // afterwards.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
