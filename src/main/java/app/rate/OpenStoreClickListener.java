/*
 * Handles the rating dialog's rate button: notifies the optional callback, opens a store page for
 * this app and then records the app as rated.
 */
package app.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class OpenStoreClickListener implements DialogInterface.OnClickListener {
    
    public final Context context;
    
    public OpenStoreClickListener(Context context) {
        this.context = context;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (null != RatingDialog.callback) {
            RatingDialog.callback.onRate();
        }
        // The default target is the store app's details page for this package; a non-empty
        // RatingDialog.customStore.url replaces it.
        String url = "market://details?id=" + context.getPackageName();
        
        // Use custom market URL
        if (!TextUtils.isEmpty(RatingDialog.customStore.url)) {
            url = RatingDialog.customStore.url;
        }
        
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException exception) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
        
        // The rated flag is set once either activity has started, before anything is known of what
        // the user does there.
        RatingDialog.setRated(context, true);
    }
}
