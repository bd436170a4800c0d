// Stand-in for the data binding runtime's binder mapper (DataBinderMapper); not the real library.
package c.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Makes the binding for a layout id; null for a layout it does not know.
 */
public abstract class c_2 {
    /** The mappers this one depends on. */
    public abstract List<c_2> a();

    /** Binds one inflated root. */
    public abstract ViewDataBinding b(e_2 component, View view, int layoutId);

    /** Binds a layout whose root views were added one by one. */
    public abstract ViewDataBinding c(e_2 component, View[] views, int layoutId);
}
