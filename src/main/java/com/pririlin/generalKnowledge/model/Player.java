/*
 * Holds a player's name and avatar and can be passed between activities as a Parcelable.
 */
package com.pririlin.generalKnowledge.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Avatar;

/**
 * The signed-in player: first name, last initial and avatar.
 */
public class Player implements Parcelable {
    public final String firstName;
    /**
     * Holds the last initial, despite its name.
     */
    public final String lastName;
    public final Avatar avatar;

    public Player(String firstName, String lastInitial, Avatar avatar) {
        this.firstName = firstName;
        this.lastName = lastInitial;
        this.avatar = avatar;
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel writes: first name, last initial, then the
            // avatar ordinal. TWO is written as 1 and read back through Avatar.values()[1].
            return new Player(in.readString(), in.readString(), Avatar.values()[in.readInt()]);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeInt(avatar.ordinal());
    }
}
