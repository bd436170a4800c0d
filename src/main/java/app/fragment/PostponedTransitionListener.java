package app.fragment;

import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public class PostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {
    public final CategoriesFragment fragment;
    public final RecyclerView recyclerView;
    public PostponedTransitionListener(CategoriesFragment categoriesFragment, RecyclerView view) {
        this.fragment = categoriesFragment;
        this.recyclerView = view;
    }
    @Override
    public boolean onPreDraw() {
        // Removed first so the body runs only on the first pre-draw.
        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        FragmentActivity activity = fragment.i();
        // Fails fast if the fragment has no activity at this point.
        if(activity==null) throw new NullPointerException();
        c.i.d.b_2.t(activity);
        // Returning true lets this frame draw.
        return true;
    }
}
