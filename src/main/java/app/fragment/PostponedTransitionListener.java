/*
 * Pre-draw hook on the categories RecyclerView that starts the host activity's postponed enter
 * transition the first time the list is about to draw.
 */
package app.fragment;

import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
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
        // Removing itself first means the transition is started only once, on the first frame.
        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and in that case this throws instead of starting a
        // transition.
        if(activity==null) throw new NullPointerException();
        ActivityCompat.startPostponedEnterTransition(activity);
        // Returning true lets this frame draw.
        return true;
    }
}
