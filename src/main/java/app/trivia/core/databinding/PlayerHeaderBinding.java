/*
 * Abstract data-binding base for the player header that holds its avatar, name, score, progress,
 * toolbar and container views plus the bound Player. CategorySelectionBinding supplies setPlayer
 * and the code that writes the player into the views.
 */
package app.trivia.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pririlin.generalKnowledge.model.Player;
import com.pririlin.generalKnowledge.widget.AvatarView;

public abstract class PlayerHeaderBinding extends ViewDataBinding {
    public final AvatarView avatar;
    public final FrameLayout categoryContainer;
    public final LinearLayout container;
    public final ProgressBar progress;
    /**
     * score and name are both TextViews, so the compiler cannot catch swapped scoreView and
     * nameView arguments in a constructor call.
     */
    public final TextView score;
    public final TextView name;
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setPlayer and read when the subclass applies its bindings, so it
     * is null until setPlayer runs.
     */
    public Player player;

    public abstract void setPlayer(Player player);

    /**
     * Each view argument is stored unchanged in its final field; component, root and
     * localFieldCount go straight to the superclass.
     */
    public PlayerHeaderBinding(Object component, View root, int localFieldCount, AvatarView avatarView, FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar, TextView scoreView, TextView nameView, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.avatar = avatarView;
        this.categoryContainer = frameLayout;
        this.container = linearLayout;
        this.progress = progressBar;
        this.score = scoreView;
        this.name = nameView;
        this.toolbar = toolbar;
    }
}
