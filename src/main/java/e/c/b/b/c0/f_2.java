package e.c.b.b.c0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.pririlin.generalKnowledge.model.Player;

import app.model.Avatar;

/**
 * API level and instant-app checks, and the player stored in the "playerPreferences" file.
 */
public class f_2 {

    public static boolean N(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static boolean V(Context context) {
        return N(Build.VERSION_CODES.O) && context.getPackageManager().isInstantApp();
    }

    public static Player I(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("playerPreferences", Context.MODE_PRIVATE);
        String firstName = prefs.getString("playerPreferences.firstName", null);
        String lastInitial = prefs.getString("playerPreferences.lastInitial", null);
        String avatar = prefs.getString("playerPreferences.avatar", null);
        if (firstName == null || lastInitial == null || avatar == null) {
            return null;
        }
        return new Player(firstName, lastInitial, Avatar.valueOf(avatar));
    }

    public static void z0(Context context, Player player) {
        context.getSharedPreferences("playerPreferences", Context.MODE_PRIVATE).edit()
                .putString("playerPreferences.firstName", player.firstName)
                .putString("playerPreferences.lastInitial", player.lastName)
                .putString("playerPreferences.avatar", player.avatar.name())
                .apply();
    }
}
