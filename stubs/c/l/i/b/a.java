// Stand-in for an empty dependency binder mapper of the data binding runtime; not the real library.
package c.l.i.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.c_2;
import c.l.e_2;

import java.util.Collections;
import java.util.List;

/**
 * Knows no layouts and depends on no mapper.
 */
public class a extends c_2 {
    @Override
    public List<c_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
        return null;
    }
}
