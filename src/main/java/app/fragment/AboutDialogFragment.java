/*
 * Builds a themed dialog whose content is a WebView showing an HTML page from the app's assets,
 * picked by the loadfile_index argument that newInstance packs. Index 0 shows aboutapp.html, and 1
 * and 2 show rateus.html. Index 1 also installs a callback that opens this app's store page, first
 * through a market: URI and, if no activity handles that, through the store's web page. Before the
 * page loads, onCreateDialog reads aboutapp.html from the assets. If that read or any later
 * WebView step throws, the WebView shows an inline error page instead.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.pririlin.GeneralKnowledge.R;

import e.a.a.g_2;
import e.a.a.q;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutDialogFragment extends DialogFragment {

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle bundle) {
        View view = null;
        try {
            // The view is inflated with no parent because it is handed to the dialog builder
            // rather than attached to a container here.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.aboutus, null);
        } catch (InflateException  unused) {
            // A failed inflate is rethrown, so the dialog is never built without its view.
            throw new IllegalStateException("This device does not support Web Views.");
        }
        String fileName = "";
        // Bundle.getInt returns 0 when the key is absent, which selects the aboutapp.html branch.
        int loadFileIndex = getArguments().getInt("loadfile_index");
        boolean darkTheme = getArguments().getBoolean("dark_theme");
        g_2 md = null;
        if (loadFileIndex == 0) {
            // All three branches set up the builder the same way: q.DARK or q.LIGHT from
            // dark_theme, the inflated view, and the OK string. Only index 1 adds the "Rate Us!"
            // string in o and the A callback.
            g_2.a builder = new g_2.a(getActivity());
            builder.J = darkTheme ? q.DARK: q.LIGHT;
            builder.a(view, false);
            builder.b(android.R.string.ok);
            md = new g_2(builder);
            fileName = "aboutapp.html";
        } else if (loadFileIndex == 1) {
            fileName = "rateus.html";
            g_2.a builder1 = new g_2.a(getActivity());
            builder1.J = darkTheme ? q.DARK: q.LIGHT;
            builder1.a(view, false);
            builder1.b(android.R.string.ok);
            builder1.o = "Rate Us!";
            // The callback ignores its arguments and always tries to open the store page for this
            // app's package.
            builder1.A = new g_2.i() {
                @Override
                public void a(g_2 md, e.a.a.b_2 dialogAction) {
                    try {
                        Uri marketUri = Uri.parse("market://details?id=" + AboutDialogFragment.this.getActivity().getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                        AboutDialogFragment.this.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        // When no activity handles the market: scheme, the same package id goes to
                        // the store's web page instead.
                        Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + AboutDialogFragment.this.getActivity().getPackageName());
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
                        AboutDialogFragment.this.startActivity(webIntent);
                    }
                }
            };
            md = new g_2(builder1);
        } else if (loadFileIndex == 2) {
            fileName = "rateus.html";
            g_2.a builder2 = new g_2.a(getActivity());
            builder2.J = darkTheme ? q.DARK: q.LIGHT;
            builder2.a(view, false);
            builder2.b(android.R.string.ok);
            md = new g_2(builder2);
        }

        WebView webView = view.findViewById(R.id.webview);

        try {
            StringBuilder sb = new StringBuilder();
            InputStream aboutus = getActivity().getAssets().open("aboutapp.html");
            // readLine strips line endings, so the lines are joined with nothing between them in
            // sb.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(aboutus, "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                } else {
                    bufferedReader.close();
                    getArguments().getInt("accent_color");
                    // fileName is appended unchanged, so it must name a file directly under the assets
                    // folder.
                    webView.loadUrl("file:///android_asset/" + fileName);
                    webView.getSettings().setJavaScriptEnabled(true);
                    // Built-in zoom stays on while the on-screen controls are hidden, so pinch
                    // zoom works without the zoom buttons.
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    webView.getSettings().setDisplayZoomControls(false);
                    // Only this later setLayerType call takes effect, which leaves the view on a
                    // hardware layer.
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    // LOAD_NO_CACHE makes the WebView skip its cache for this page.
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    break;
                }
            }
        } catch (Throwable th) {
            // getLocalizedMessage can return null, and string concatenation then renders it as
            // "null".
            webView.loadData("<h1>Unable to load</h1><p>" + th.getLocalizedMessage() + "</p>", "text/html", "UTF-8");
        }
        return md;

    }

    /**
     * Packs the arguments onCreateDialog reads back. loadFileIndex must be 0, 1 or 2 for a dialog
     * to be built.
     */
    public static AboutDialogFragment newInstance(boolean darkTheme, int accentColor, int loadFileIndex) {
        AboutDialogFragment aboutDialogFragment = new AboutDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("dark_theme", darkTheme);
        bundle.putInt("accent_color", accentColor);
        bundle.putInt("loadfile_index", loadFileIndex);
        aboutDialogFragment.setArguments(bundle);
        return aboutDialogFragment;
    }
}
