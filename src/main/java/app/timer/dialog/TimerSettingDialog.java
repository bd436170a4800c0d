/*
 * Builds a dialog fragment that shows the stored timer duration and an on/off choice, both kept in
 * the private "GK" shared preferences. On creation it seeds HOURS, MINUTES and SECONDS with 00, 00
 * and 15 if all three are empty, shows them, and checks a radio button from TIMERSETTING. Tapping
 * the duration text opens TimerValueDialog as a child fragment, which saves new values and
 * rewrites timerText. The callback stored in builder.z saves whether the chosen radio label
 * differs from the timer-off string.
 */
package app.timer.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pririlin.GeneralKnowledge.R;

import e.a.a.q;

public class TimerSettingDialog extends DialogFragment {
  /**
   * Public so that the child TimerValueDialog can rewrite it after saving; it is assigned in
   * onCreateDialog and is null before that.
   */
  public TextView timerText;
  @SuppressLint("InflateParams")
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final View view;
    try {
      LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
      view = layoutInflater.inflate(R.layout.timepicker, null);

    } catch (InflateException e) {
      throw new IllegalStateException("This device does not support Web Views.");
    }
    timerText = view.findViewById(R.id.txtTimePicker);
    String hours = loadString("HOURS", getContext());
    String minutes = loadString("MINUTES", getContext());
    String seconds = loadString("SECONDS", getContext());
    // Defaults are written only when all three keys are missing or empty; if, say, only HOURS is
    // stored, the other two stay empty and show as blanks.
    if (hours.isEmpty() && minutes.isEmpty() && seconds.isEmpty()) {
      saveString("HOURS", "00", getContext());
      saveString("MINUTES", "00", getContext());
      saveString("SECONDS", "15", getContext());
      // Re-read after the commit so that the shown text comes from what is stored.
      hours = loadString("HOURS", getContext());
      minutes = loadString("MINUTES", getContext());
      seconds = loadString("SECONDS", getContext());
    }
    // With the defaults this shows "00 : 00 :15"; the seconds part has no space after its colon,
    // the same format TimerValueDialog writes.
    timerText.setText(hours + " : " + minutes + " :" + seconds);
    Context context = getContext();
    SharedPreferences prefs = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
    boolean storedTimerOn = prefs.getBoolean("TIMERSETTING", false);
    RadioButton optionnotimer = view.findViewById(R.id.optionnotimer);
    RadioButton optiontimer = view.findViewById(R.id.optiontimer);
    RadioGroup radioGroup = view.findViewById(R.id.timergroup);
    // After clearing, exactly one of the two buttons ends up checked; the stored flag defaults to
    // false, which selects the no-timer option.
    radioGroup.clearCheck();
    if (storedTimerOn) {
      optiontimer.setChecked(storedTimerOn);
    } else {
      optionnotimer.setChecked(!storedTimerOn);
    }
    // The child dialog gets fixed arguments: light theme, the accent colour resource and
    // loadfile_index 1.
    timerText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final TimerValueDialog dialog = new TimerValueDialog();
        final Bundle args = new Bundle();
        args.putBoolean("dark_theme", false);
        args.putInt("accent_color", R.color.accent);
        args.putInt("loadfile_index", 1);
        dialog.setArguments(args);
        // Shown through the child fragment manager so that TimerValueDialog's getParentFragment()
        // returns this dialog, which it casts to reach timerText.
        dialog.show(TimerSettingDialog.this.getChildFragmentManager(), "changelog");
      }
    });
      // Needs arguments such as those newInstance sets; without them getArguments() returns null
      // and this line throws.
      q theme = getArguments().getBoolean("dark_theme") ? q.DARK : q.LIGHT;
      e.a.a.g_2.a builder = new e.a.a.g_2.a(getActivity());
      builder.J = theme;
      builder.a(view, false);
      builder.b(android.R.string.ok);
      builder.o = "Cancel";
      builder.A = new e.a.a.g_2.i() {
          @Override
          public void a(e.a.a.g_2 di, e.a.a.b_2 which) {
          }
        };
      builder.z = new e.a.a.g_2.i() {
          @Override
          public void a(e.a.a.g_2 di, e.a.a.b_2 which) {
            // Reads the checked button's label and compares it with R.string.timeroff; any other
            // label counts as timer on, and the result goes to TIMERSETTING.
            final RadioGroup radioGroup = view.findViewById(R.id.timergroup);
            final int checkedId = radioGroup.getCheckedRadioButtonId();
            final String selectedOption = ((RadioButton) view.findViewById(checkedId)).getText().toString();
            boolean timerOn = !selectedOption.equals(getContext().getResources().getString(R.string.timeroff));
            saveBoolean("TIMERSETTING", timerOn, getContext());
          }
        };
    return new e.a.a.g_2(builder);
  }

  /**
   * These save and load helpers all use the private "GK" file, the same store that
   * TimerValueDialog's own copies use; commit writes before it returns.
   */
  public static void saveString(String key, String value, Context context) {
    SharedPreferences prefs = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    editor.commit();
  }

  public static void saveBoolean(String key, boolean value, Context context) {
    SharedPreferences prefs = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(key, value);
    editor.commit();
  }

  /**
   * Returns "" for a key that was never saved, which onCreateDialog treats as unset.
   */
  public static String loadString(String key, Context context) {
    SharedPreferences prefs = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
    String restoredText = prefs.getString(key, "");
    return restoredText;
  }


  /**
   * Packs the three options into the fragment's arguments, which Android keeps when it recreates
   * the fragment; cancelButton is stored under loadfile_index.
   */
  public static TimerSettingDialog newInstance(boolean darkTheme, int accentColor, int cancelButton) {
    TimerSettingDialog dialog = new TimerSettingDialog();
    Bundle args = new Bundle();
    args.putBoolean("dark_theme", darkTheme);
    args.putInt("accent_color", accentColor);
    args.putInt("loadfile_index", cancelButton);
    dialog.setArguments(args);
    return dialog;
  }
}
