/*
 * Reports platform features and stores the player profile in the playerPreferences shared
 * preferences; getPlayer reads back the three strings that savePlayer writes.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.pririlin.generalKnowledge.model.Player;

import app.model.Avatar;

/**
 * API level and instant-app checks, and the player stored in the "playerPreferences" file.
 */
public class AppHelper {

    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static boolean isInstantApp(Context context) {
        // PackageManager.isInstantApp() exists only from API 26, so the level check comes first
        // and short-circuits on older devices.
        return isAtLeast(Build.VERSION_CODES.O) && context.getPackageManager().isInstantApp();
    }

    public static Player getPlayer(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("playerPreferences", Context.MODE_PRIVATE);
        String firstName = prefs.getString("playerPreferences.firstName", null);
        String lastInitial = prefs.getString("playerPreferences.lastInitial", null);
        String avatar = prefs.getString("playerPreferences.avatar", null);
        // A profile missing any of its three keys counts as no player. The avatar is stored by
        // enum name, so Avatar.valueOf throws for a stored name that matches no constant.
        if (firstName == null || lastInitial == null || avatar == null) {
            return null;
        }
        return new Player(firstName, lastInitial, Avatar.valueOf(avatar));
    }

    public static void savePlayer(Context context, Player player) {
        // The player's lastName field holds the last initial and is saved under the lastInitial
        // key that getPlayer reads. apply() writes asynchronously.
        context.getSharedPreferences("playerPreferences", Context.MODE_PRIVATE).edit()
                .putString("playerPreferences.firstName", player.firstName)
                .putString("playerPreferences.lastInitial", player.lastName)
                .putString("playerPreferences.avatar", player.avatar.name())
                .apply();
    }
}
