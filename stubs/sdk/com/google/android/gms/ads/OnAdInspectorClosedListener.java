// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): told when the ad inspector closes;
// a null error means it closed normally.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdError error);
}
