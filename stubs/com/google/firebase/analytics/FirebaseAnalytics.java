// Stand-in for Firebase Analytics; not the real library. The real one needs Google Play services
// and Google's servers, which are not here: this keeps the user properties and logs events to
// android.util.Log and a list in memory. Nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps user properties and events in memory. */
public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    /** User properties by name. */
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    /** Logged events: name and a copy of the parameters, oldest first. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setUserProperty(String name, String value) {
        // A null value clears the property.
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        Log.i(TAG, "setUserProperty " + name + "=" + value);
    }

    public synchronized void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(new Pair<>(name, copy));
        Log.i(TAG, "logEvent " + name + " " + copy);
    }
}
