// Stand-in for the Singular attribution SDK (com.singular.sdk), not served by any registry: nothing
// leaves the device; events and revenue are written to the log while tracking is on.
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

public final class Singular {
    private static final String TAG = "Singular";
    private static boolean initialized;
    private static boolean tracking = true;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig config) {
        initialized = true;
        return true;
    }

    public static boolean event(String name) {
        if (!initialized || !tracking) return false;
        Log.d(TAG, "event " + name);
        return true;
    }

    public static boolean revenue(String currency, double amount, String productSku, String productName,
                                  String productCategory, int productQuantity, double productPrice) {
        if (!initialized || !tracking) return false;
        Log.d(TAG, "revenue " + amount + " " + currency + " for " + productQuantity + " x " + productSku
                + " (" + productName + ", " + productCategory + ") at " + productPrice);
        return true;
    }

    public static void stopAllTracking() {
        tracking = false;
    }

    public static void resumeAllTracking() {
        tracking = true;
    }
}
