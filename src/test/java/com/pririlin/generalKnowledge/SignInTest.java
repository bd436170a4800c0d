/*
 * Robolectric tests of the sign-in screen. A complete form saves the player through AppHelper,
 * marks the session signed in and starts the category screen. A player already saved and signed in
 * skips the form and is passed on in the intent. A form with only a first name starts nothing and
 * saves no player. Results are read from the next started intent and from AppHelper.getPlayer.
 */
package com.pririlin.generalKnowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.activity.CategorySelectionActivity;
import com.pririlin.generalKnowledge.activity.SignInActivity;
import com.pririlin.generalKnowledge.model.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.AppHelper;
import app.model.Avatar;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signingInSavesThePlayerAndOpensTheCategories() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // With no saved player, nothing is started before the form is submitted.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((EditText) activity.findViewById(R.id.first_name)).setText("Ada");
        ((EditText) activity.findViewById(R.id.last_initial)).setText("L");
        RadioGroup avatars = activity.findViewById(R.id.avatars);
        // The third radio child is checked, and the saved avatar is then expected to be
        // Avatar.THREE.
        avatars.check(avatars.getChildAt(2).getId());
        activity.findViewById(R.id.sign_in).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategorySelectionActivity.class.getName(), started.getComponent().getClassName());
        Player player = AppHelper.getPlayer(activity);
        assertEquals("Ada", player.firstName);
        assertEquals("L", player.lastName);
        assertEquals(Avatar.THREE, player.avatar);
        assertTrue(SignInActivity.isSignedIn(activity));
    }

    @Test
    public void signedInPlayerGoesStraightToTheCategories() {
        AppHelper.savePlayer(RuntimeEnvironment.getApplication(), new Player("Ada", "L", Avatar.ONE));
        // The player and the signed-in flag are both stored before the activity is built, so it
        // forwards during setup with no input.
        SignInActivity.setSignedIn(RuntimeEnvironment.getApplication(), true);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategorySelectionActivity.class.getName(), started.getComponent().getClassName());
        // The started intent carries the saved player as the parcelable extra "player".
        assertEquals("Ada", ((Player) started.getParcelableExtra("player")).firstName);
    }

    @Test
    public void incompleteFormStartsNothing() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.first_name)).setText("Ada");
        // Only the first name is filled; the last initial and the avatar are left empty.
        activity.findViewById(R.id.sign_in).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An incomplete form saves no player.
        assertNull(AppHelper.getPlayer(activity));
    }
}
