// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network is reached
// here; see rewarded/RewardedAd.java and AdLoader.java for what loading and showing do.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.ResponseInfo;

import java.util.Collections;
import java.util.UUID;
import java.util.List;

/** A blank native ad: a headline and a call to action, no icon, images, price, store or rating. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    private final ResponseInfo responseInfo = new ResponseInfo(UUID.randomUUID().toString());

    protected NativeAd() {
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }
}
