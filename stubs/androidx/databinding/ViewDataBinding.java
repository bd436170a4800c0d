// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding); not the real
// library. Only the members the app's bindings call.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings: maps a layout's views into slots and runs the bindings.
 */
public abstract class ViewDataBinding {
    /** The SDK level the bindings test before calling newer APIs. */
    public static int i = Build.VERSION.SDK_INT;

    private final View root;

    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    /** executeBindings: writes the bound values into the views. */
    public abstract void a();

    /** hasPendingBindings. */
    public abstract boolean c();

    /** requestRebind: runs the bindings at once, on the calling thread. */
    public void j() {
        a();
    }

    /**
     * mapBindings: walks the tree under root and fills the slots. The root's tag "layout/NAME_N"
     * goes to slot N (when isRoot), a view tagged "binding_N" to slot N and a view whose id is in
     * viewIdToIndex to that slot. A slot already filled is kept.
     */
    public static void e(Object component, View root, Object[] bindings, SparseIntArray viewIdToIndex, boolean isRoot) {
        mapView(root, bindings, viewIdToIndex, isRoot);
    }

    private static void mapView(View view, Object[] bindings, SparseIntArray viewIdToIndex, boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                put(bindings, slotAfterLast(text, '_'), view);
            } else if (text.startsWith("binding_")) {
                put(bindings, slotAfterLast(text, '_'), view);
            }
        }
        int id = view.getId();
        if (id != View.NO_ID && viewIdToIndex != null) {
            put(bindings, viewIdToIndex.get(id, -1), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                mapView(group.getChildAt(index), bindings, viewIdToIndex, false);
            }
        }
    }

    // The number after the last separator, or -1 when there is none.
    private static int slotAfterLast(String text, char separator) {
        try {
            return Integer.parseInt(text.substring(text.lastIndexOf(separator) + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void put(Object[] bindings, int slot, View view) {
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
    }
}
