// Stand-in for material-dialogs' MaterialDialog (0.9.x); not the real library. The served 0.9.x is
// built on the pre-androidx support library and cannot run beside androidx, so this hands on to
// the platform's AlertDialog.
package e.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ScrollView;

/**
 * A platform AlertDialog built from the builder: custom view, optional title, positive and
 * negative buttons whose callbacks get the matching b_2 value.
 */
public class g_2 extends AlertDialog {

    public g_2(a builder) {
        super(builder.context, builder.J == q.DARK
                ? android.R.style.Theme_Material_Dialog_Alert
                : android.R.style.Theme_Material_Light_Dialog_Alert);
        if (builder.b != null) {
            setTitle(builder.b);
        }
        if (builder.customView != null) {
            View content = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(content);
                content = scrollView;
            }
            setView(content);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, clicks(builder.z, builder.B, b_2.POSITIVE));
        }
        if (builder.o != null) {
            setButton(BUTTON_NEGATIVE, builder.o, clicks(builder.A, builder.B, b_2.NEGATIVE));
        }
    }

    // Runs the button's own callback, then the any-button one; the platform dismisses afterwards.
    private DialogInterface.OnClickListener clicks(final i callback, final d_2 anyButton, final b_2 which) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                if (callback != null) {
                    callback.a(g_2.this, which);
                }
                if (anyButton != null) {
                    anyButton.a(g_2.this, which);
                }
            }
        };
    }

    /** Callback of one button. */
    public interface i {
        void a(g_2 dialog, b_2 which);
    }

    /** Callback run for any button. */
    public interface d_2 {
        void a(g_2 dialog, b_2 which);
    }

    /** The Builder. */
    public static class a {
        private final Context context;
        private View customView;
        private boolean wrapInScrollView;
        private CharSequence positiveText;

        /** Title; none when null. */
        public CharSequence b;
        /** Negative button text; no negative button when null. */
        public CharSequence o;
        /** Positive callback. */
        public i z;
        /** Negative callback. */
        public i A;
        /** Callback run for any button, after the button's own. */
        public d_2 B;
        /** Theme. */
        public q J = q.LIGHT;

        public a(Context context) {
            this.context = context;
        }

        /** customView. */
        public a a(View customView, boolean wrapInScrollView) {
            this.customView = customView;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /** positiveText. */
        public a b(int positiveTextRes) {
            this.positiveText = context.getText(positiveTextRes);
            return this;
        }
    }
}
