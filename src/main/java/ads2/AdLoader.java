/*
 * Starts one ad load per call. It builds a default request config, picks the interstitial or
 * rewarded format from the flag, and hands the result to an AdLoadHelper through an AdLoadListener
 * tagged with the given string.
 */
package ads2;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

import adcache.AdCache;

import adloading.BaseAdLoader;

import adquery.AdKey;

import adrequest.AdRequestConfig;

import adresult.AdResultListener;

import app.ads4.AdLoadHelper;

import progress.ProgressBinding;

public final class AdLoader extends BaseAdLoader {
    public AdCache loaderConfig;

    public AdLoader(AdCache adCache) {
        this.loaderConfig = adCache;
    }

    @Override
    public final void load(Context context, String str, boolean interstitial, AdResultListener resultListener, ProgressBinding progressBinding) {
        AdRequestConfig adRequestConfig = new AdRequestConfig(new AdRequestConfig.AdRequestBuilder());
        // A false flag always gives a rewarded request; no other format can be chosen here.
        AdFormat adFormat = interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        AdLoadHelper adLoadHelper = new AdLoadHelper(resultListener, loaderConfig, progressBinding);
        AdKey.generate(context, adFormat, adRequestConfig, new AdLoadListener(str, adLoadHelper));
    }
}
