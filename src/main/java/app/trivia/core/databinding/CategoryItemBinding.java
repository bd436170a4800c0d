/*
 * Abstract data-binding base for a category row that holds the row's container, icon and name
 * views plus the bound Category. ItemCategoryBinding supplies setCategory and the code that copies
 * the category into the views.
 */
package app.trivia.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririlin.generalKnowledge.model.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public Category category;
    public final ImageView icon;
    public final TextView name;

    public abstract void setCategory(Category category) ;

    /**
     * The argument order is icon, container, name, and ItemCategoryBinding passes binding slots 2,
     * 0 and 1 in that order.
     */
    public CategoryItemBinding(Object component, View root, int localFieldCount, ImageView imageView, FrameLayout frameLayout, TextView textView) {
        super(component, root, localFieldCount);
        this.icon = imageView;
        this.container = frameLayout;
        this.name = textView;
    }
}
