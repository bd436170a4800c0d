/*
 * Collects a first name, last initial and avatar, saves them with a signed-in flag and opens the
 * category screen. The flag shares the playerPreferences file with the profile AppHelper stores.
 * On every create, a player who is both flagged and stored is sent on to the categories right
 * away.
 */
package com.pririlin.generalKnowledge.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.model.Player;

import app.helper.AppHelper;
import app.model.Avatar;

/**
 * The launcher: asks for first name, last initial and avatar, then opens the categories. A player
 * who is signed in goes straight on to the categories.
 */
public class SignInActivity extends AppCompatActivity {

    public static void setSignedIn(Context context, boolean signedIn) {
        context.getSharedPreferences("playerPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("signedIn", signedIn).apply();
    }

    public static boolean isSignedIn(Context context) {
        return context.getSharedPreferences("playerPreferences", Context.MODE_PRIVATE).getBoolean("signedIn", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        final EditText firstName = findViewById(R.id.first_name);
        final EditText lastInitial = findViewById(R.id.last_initial);
        final RadioGroup avatars = findViewById(R.id.avatars);
        // One radio button per Avatar constant, so adding a constant adds a choice.
        for (Avatar avatar : Avatar.values()) {
            RadioButton button = new RadioButton(this);
            // A generated id lets the RadioGroup track which button is checked, and the tag
            // carries the Avatar that is read back on sign-in.
            button.setId(View.generateViewId());
            button.setTag(avatar);
            button.setButtonDrawable(avatar.drawableId);
            button.setBackgroundResource(R.drawable.avatar_background);
            avatars.addView(button);
        }
        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId is -1 when nothing is checked, and looking up that id
                // yields null.
                View checked = avatars.findViewById(avatars.getCheckedRadioButtonId());
                if (TextUtils.isEmpty(firstName.getText()) || TextUtils.isEmpty(lastInitial.getText()) || checked == null) {
                    // The error shows on the first-name field whichever of the three inputs is
                    // missing.
                    firstName.setError(getString(R.string.sign_in_missing));
                    return;
                }
                Player player = new Player(firstName.getText().toString(), lastInitial.getText().toString(), (Avatar) checked.getTag());
                // The profile is saved before the flag is set, so the flag is written only once a
                // player is stored.
                AppHelper.savePlayer(SignInActivity.this, player);
                setSignedIn(SignInActivity.this, true);
                CategorySelectionActivity.startWithTransition(SignInActivity.this, player,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(SignInActivity.this));
            }
        });
        Player player = AppHelper.getPlayer(this);
        // Both checks are needed, because the flag alone does not show that a complete profile is
        // stored.
        if (isSignedIn(this) && player != null) {
            CategorySelectionActivity.start(this, player);
        }
    }
}
