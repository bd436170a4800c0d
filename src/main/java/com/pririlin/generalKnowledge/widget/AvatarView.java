/*
 * Image view that shows an avatar from its drawable resource id.
 */
package com.pririlin.generalKnowledge.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a player's avatar image.
 */
public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a drawable resource id, such as an Avatar's drawableId.
     */
    public void setAvatar(int drawableId) {
        setImageResource(drawableId);
    }
}
