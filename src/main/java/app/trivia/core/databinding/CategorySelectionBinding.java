/*
 * Data binding for the player header. The constructor gathers the layout's views into a seven-slot
 * array and hands them to PlayerHeaderBinding, and a() copies the bound Player's avatar drawable
 * and name into the avatar and name views. setPlayer and the constructor record pending work in
 * dirtyFlags and then call j(). a() takes and clears those flags under the lock and updates views
 * only when bit 1 or bit 2 was set.
 */
package app.trivia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import b.a.b.a.g.l;

import c.l.e_2;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.model.Player;
import com.pririlin.generalKnowledge.widget.AvatarView;

import app.model.Avatar;

public class CategorySelectionBinding extends PlayerHeaderBinding {
    /**
     * Keys are view ids and values are the slot each view lands in. Slots 0 to 2 are not listed
     * here; the constructor casts them to the root LinearLayout, the AvatarView and the name
     * TextView.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bit 1 is set by setPlayer and bit 2 by the constructor. a() clears every bit, and c()
     * reports whether any bit remains.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdToIndex = sparseArray;
        sparseArray.put(R.id.toolbar_player, 3);
        viewIdToIndex.put(R.id.score, 4);
        viewIdToIndex.put(R.id.category_container, 5);
        viewIdToIndex.put(R.id.progress, 6);
    }

    public CategorySelectionBinding(e_2 component, View view) {
        this(component, view, mapBindings(component, view));
    }

    private CategorySelectionBinding(e_2 component, View view, Object[] bindings) {
        // Slot 4 goes to the score parameter and slot 2 to the name parameter, matching
        // PlayerHeaderBinding's argument order.
        super(component, view, 0, ((AvatarView) bindings[1]), ((FrameLayout) bindings[5]), ((LinearLayout) bindings[0]), ((ProgressBar) bindings[6]), ((TextView) bindings[4]), ((TextView) bindings[2]), ((Toolbar) bindings[3]));
        this.dirtyFlags = -1;

        this.avatar.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        view.setTag(c.l.i.a.dataBinding, this);
        synchronized (this) {
            // Leaving bit 2 set makes the first a() apply the views even if setPlayer is never
            // called; player is then null, which gives avatar drawable 0.
            this.dirtyFlags = 2;
        }
        j();
    }

    // Collects the layout's views into an array, indexed as in viewIdToIndex
    private static Object[] mapBindings(e_2 component, View view) {
        Object[] bindings = new Object[7];
        ViewDataBinding.e(component, view, bindings, viewIdToIndex, true);
        return bindings;
    }

    @Override
    public void a() {
        long flags;
        String fullName;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setPlayer that lands during
            // this pass leaves bit 1 marked.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int avatarDrawable = 0;
        Player player = this.player;
        Avatar playerAvatar = null;
        fullName = null;
        // For example, after setPlayer on a bound header dirtyFlags is 1, and 1 & 3 is nonzero, so
        // both views are updated. With flags at 0, nothing is touched.
        if ((flags & 3) != 0) {
            playerAvatar = player != null ? player.avatar : null;
            String firstName = player != null ? player.firstName : null;
            String lastName = player != null ? player.lastName : null;
            // A null player or avatar leaves avatarDrawable at 0, which is still passed to
            // setAvatar.
            if (playerAvatar != null) {
                avatarDrawable = playerAvatar.drawableId;
            }
            // firstName and lastName are null when player is null, and they go to e.b.b.a.a.d as
            // they are.
            fullName = e.b.b.a.a.d(e.b.b.a.a.d(firstName, " "), lastName);
        }
        if ((flags & 3) != 0) {
            this.avatar.setAvatar(avatarDrawable);
            l.P0(this.name, fullName);
        }
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
        synchronized (this) {
            // The OR keeps bit 2 if the first bind has not yet run.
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
