// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): the real one needs a
// Firebase project's settings and reports to Google's servers, neither of which exists here. It keeps
// the collection switch, user properties and an app instance id on the device and writes events to
// the log while collection is on.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private final SharedPreferences prefs;
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics(context);
        return instance;
    }

    public Task<String> getAppInstanceId() {
        String id = prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        prefs.edit().putBoolean("collection_enabled", enabled).apply();
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void logEvent(String name, Bundle params) {
        if (prefs.getBoolean("collection_enabled", false)) {
            Log.d(TAG, "event " + name + " " + params + " user " + userProperties);
        }
    }

    /** Clears the data collected so far; the next app instance id is a new one. */
    public void resetAnalyticsData() {
        userProperties.clear();
        prefs.edit().remove("app_instance_id").apply();
    }
}
