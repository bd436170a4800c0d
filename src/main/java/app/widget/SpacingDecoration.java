/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same space around every item of a list.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Insets add up between neighbours: with spacing 8, adjacent items sit 16 apart and edge
        // items sit 8 from the list border.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
