/*
 * Builds a dialog with three number pickers for hours, minutes and seconds, preset from the HOURS,
 * MINUTES and SECONDS strings in the "GK" preferences. The callback stored in builder.z applies a
 * 15-second floor when hours and minutes are zero, saves each value as two digits, and sends the
 * timer setting and value to Firebase Analytics. It then writes the same text into the parent
 * TimerSettingDialog's timerText. So it must be opened as a child of that dialog, after the three
 * values have been stored.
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
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.GeneralKnowledge.R;

import e.a.a.q;

public class TimerValueDialog extends DialogFragment {
  /**
   * Obtained in onCreateDialog and used by the save callback.
   */
  public FirebaseAnalytics analytics;
  @SuppressLint("InflateParams")
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final View view;
    try {
      LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
      view = layoutInflater.inflate(R.layout.numberpicker, null);

    } catch (InflateException e) {
      throw new IllegalStateException("This device does not support Web Views.");
    }
    analytics = FirebaseAnalytics.getInstance(getActivity());
    // Integer.valueOf below needs numeric strings; TimerSettingDialog seeds them before opening
    // this dialog, and an empty string would throw NumberFormatException.
    String hours = loadString("HOURS", getContext());
    String minutes = loadString("MINUTES", getContext());
    String seconds = loadString("SECONDS", getContext());
    final NumberPicker hourPicker = view.findViewById(R.id.numpicker_hours);
    // The maximum is set before the value because NumberPicker clamps setValue to its current
    // range; with the default maximum of 0, a stored 5 would become 0.
    hourPicker.setMaxValue(23);
    hourPicker.setValue(Integer.valueOf(hours));
    // Pads to two digits, so 5 shows as "05", the same form the values are stored in.
    hourPicker.setFormatter(new android.widget.NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d", value);
      }
    });
    final NumberPicker minutePicker = view.findViewById(R.id.numpicker_minutes);
    minutePicker.setMaxValue(59);
    minutePicker.setValue(Integer.valueOf(minutes));
    minutePicker.setFormatter(new android.widget.NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d", value);
      }
    });
    final NumberPicker secondPicker = view.findViewById(R.id.numpicker_seconds);
    secondPicker.setMaxValue(59);
    secondPicker.setMinValue(0);
    secondPicker.setValue(Integer.valueOf(seconds));
    secondPicker.setFormatter(new android.widget.NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d", value);
      }
    });
    // Raises the shown seconds to 15 when hours and minutes are both zero and the stored seconds
    // are below 15. Stored 01:00:05 opens as it is.
    if (Integer.valueOf(hours) == 0 && Integer.valueOf(minutes) == 0 && Integer.valueOf(seconds) < 15) { secondPicker.setValue(15); }
    getArguments().getInt("loadfile_index");
    // Arguments must be present; TimerSettingDialog always sets them before showing this dialog.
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
            // The same 15-second floor as on opening: 00:00:07 is saved as 00:00:15, while
            // 00:01:07 is saved unchanged.
            if (hourPicker.getValue() == 0 && minutePicker.getValue() == 0) {
              if (secondPicker.getValue() < 15) { secondPicker.setValue(15); }
              }
            // %02d stores 7 as "07", which Integer.valueOf reads back as 7 the next time the
            // dialog opens.
            saveString("HOURS", String.format("%02d", hourPicker.getValue()), getContext());
            saveString("MINUTES", String.format("%02d", minutePicker.getValue()), getContext());
            saveString("SECONDS", String.format("%02d", secondPicker.getValue()), getContext());
            // Re-read from preferences so that analytics and the parent's text report what was
            // committed.
            String hours = loadString("HOURS", getContext());
            String minutes = loadString("MINUTES", getContext());
            String seconds = loadString("SECONDS", getContext());
            Bundle bundle = new Bundle();
            // TIMERSETTING is written by TimerSettingDialog's callback and is false if never
            // saved; it is sent as the string "true" or "false".
            String timerSetting = String.valueOf(Boolean.valueOf(getContext().getSharedPreferences("GK", Context.MODE_PRIVATE).getBoolean("TIMERSETTING", false)));
            bundle.putString("timer_settingCAT", timerSetting);
            analytics.setUserProperty("timer_settingCAT", String.valueOf(Boolean.valueOf(getContext().getSharedPreferences("GK", Context.MODE_PRIVATE).getBoolean("TIMERSETTING", false))));
            // Uses the same text format as the parent, for example "00 : 00 :15".
            bundle.putString("timer_valueCAT", hours + " : " + minutes + " :" + seconds);
           analytics.setUserProperty("timer_valueCAT", hours + " : " + minutes + " :" + seconds);
            // After logging, timerText is rewritten by casting getParentFragment(), which works
            // only when this dialog was opened from TimerSettingDialog.
            analytics.logEvent("CEPTimerValueCAT", bundle);
            ((TimerSettingDialog) getParentFragment()).timerText.setText(hours + " : " + minutes + " :" + seconds);


          }
        };
    return new e.a.a.g_2(builder);
  }

  /**
   * commit writes synchronously, so the loadString calls that follow see the new value.
   */
  public static void saveString(String key, String value, Context context) {
    SharedPreferences prefs = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    editor.commit();
  }

  /**
   * Returns "" for a key that is missing.
   */
  public static String loadString(String key, Context context) {
    SharedPreferences prefs = context.getSharedPreferences("GK", Context.MODE_PRIVATE);
    String restoredText = prefs.getString(key, "");
    return restoredText;
  }


}
