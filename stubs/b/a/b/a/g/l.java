// Stand-in for the data binding runtime's text binding adapter (TextViewBindingAdapter); not the
// real library.
package b.a.b.a.g;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class l {
    /** setText: sets the text only when it differs from the shown one. */
    public static void P0(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Spanned text may differ in its spans alone, so only an equal object is skipped.
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
