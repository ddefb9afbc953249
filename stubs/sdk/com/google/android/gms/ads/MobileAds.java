// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK's start and its ad
// inspector. No ad network is reached, so starting only records the context and the inspector closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(null);
    }
}
