// Stand-in for the data binding runtime's DataBindingUtil; not the real library.
package c.l;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds inflated layouts through the app's LayoutBinderMapper and the mappers it lists.
 */
public class f_2 {
    /** The default binding component; none is set. */
    public static e_2 b = null;

    private static List<c_2> mappers;

    /** Binds one inflated root; null when no mapper knows the layout. */
    public static ViewDataBinding a(e_2 component, View root, int layoutId) {
        for (c_2 mapper : mappers()) {
            ViewDataBinding binding = mapper.b(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /** Binds the views added to parent from child startChildren on, as after setContentView. */
    public static ViewDataBinding b(e_2 component, ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return a(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[Math.max(added, 0)];
        for (int index = 0; index < views.length; index++) {
            views[index] = parent.getChildAt(startChildren + index);
        }
        for (c_2 mapper : mappers()) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    // The app's mapper first, then every mapper it depends on, each class once.
    private static synchronized List<c_2> mappers() {
        if (mappers == null) {
            List<c_2> found = new ArrayList<>();
            add(found, new LayoutBinderMapper());
            mappers = found;
        }
        return mappers;
    }

    private static void add(List<c_2> found, c_2 mapper) {
        for (c_2 known : found) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        found.add(mapper);
        for (c_2 dependency : mapper.a()) {
            add(found, dependency);
        }
    }
}
