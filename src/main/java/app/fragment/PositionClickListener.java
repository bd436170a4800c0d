package app.fragment;

import android.view.View;

import e.a.a.g_2;

/**
 * Carries the listener, the view and its list position; all are fixed at construction.
 */
public class PositionClickListener implements g_2.d_2 {
    public final CategoryFragmentListener listener;
    public final View view;
    public final int position;

    public PositionClickListener(CategoryFragmentListener listener, View view, int position) {
        this.listener = listener;
        this.view = view;
        this.position = position;
    }
}
