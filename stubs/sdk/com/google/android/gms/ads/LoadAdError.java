// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network is reached
// here; see rewarded/RewardedAd.java and AdLoader.java for what loading and showing do.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
