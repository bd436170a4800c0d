/*
 * Data binding for a category row. It gathers the row's three views into an array for
 * CategoryItemBinding, and a() writes the bound Category's name into the name view and also uses
 * it as that view's transition name. setCategory and the constructor record pending work in
 * dirtyFlags, which a() takes and clears under the lock.
 */
package app.trivia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.a.b.a.g.l;

import c.l.e_2;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.model.Category;

public class ItemCategoryBinding extends CategoryItemBinding {
    /**
     * Only category_icon is keyed, at slot 2. The constructor takes slot 0 as the root FrameLayout
     * and slot 1 as the name TextView.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdToIndex = sparseArray;
        sparseArray.put(R.id.category_icon, 2);
    }

    public ItemCategoryBinding(e_2 component, View view) {
        this(component, view, mapBindings(component, view));
    }

    private ItemCategoryBinding(e_2 component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1;

        this.container.setTag(null);
        this.name.setTag(null);
        view.setTag(c.l.i.a.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first a() run even before setCategory. With no category, the name
            // text and the transition name are both null.
            this.dirtyFlags = 2;
        }
        j();
    }

    // Collects the layout's views into an array, indexed as in viewIdToIndex
    private static Object[] mapBindings(e_2 component, View view) {
        Object[] bindings = new Object[3];
        ViewDataBinding.e(component, view, bindings, viewIdToIndex, true);
        return bindings;
    }

    @Override
    public void a() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under one lock means a setCategory during this pass stays
            // marked.
            this.dirtyFlags = 0;
        }
        Category cat = this.category;
        String categoryName = null;
        if ((flags & 3) != 0) {
            if (cat != null) {
                categoryName = cat.name;
            }
        }
        if ((flags & 3) != 0) {
            l.P0(this.name, categoryName);
            // The transition name equals the category name, the string PositionClickListener uses
            // for the shared element.
            if (ViewDataBinding.i >= 21) {
                this.name.setTransitionName(categoryName);
            }
        }
    }

    @Override
    public void setCategory(Category cat) {
        this.category = cat;
        synchronized (this) {
            // Bit 1 marks a new category, and the OR keeps bit 2 if the first bind is still
            // pending.
            this.dirtyFlags |= 1;
        }
        super.j();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
