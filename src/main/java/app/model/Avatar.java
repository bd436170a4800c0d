package app.model;

import com.pririlin.GeneralKnowledge.R;

/**
 * The avatars a player can pick, each with its image.
 */
public enum Avatar {
    ONE(R.drawable.avatar_1),
    TWO(R.drawable.avatar_2),
    THREE(R.drawable.avatar_3),
    FOUR(R.drawable.avatar_4);

    public final int drawableId;

    Avatar(int drawableId) {
        this.drawableId = drawableId;
    }
}
