// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network is reached
// here; see com/google/android/gms/ads/rewarded/RewardedAd.java and AdLoader.java for what loading and showing do.
package com.google.ads.mediation.admob;

/** Names the AdMob network's extras in an AdRequest. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
