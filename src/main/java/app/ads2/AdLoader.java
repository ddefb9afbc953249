/*
 * Starts one ad load per call. A request config is built from the provider's builder, and the
 * result is routed through an AdLoadCallback that wraps the caller's load and progress listeners
 * in an AdLoadHelper.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

import adconfig.AdConfigProvider;
import adinfo.AdKey;
import adlisteners.AdLoadListener;
import adloading.AdLoaderBase;
import app.ads4.AdLoadHelper;
import adrequest.AdRequestConfig;
import progress.ProgressBinding;

public final class AdLoader extends AdLoaderBase {
    public AdConfigProvider configProvider;

    public AdLoader(AdConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final void load(Context context, String adUnitId, boolean isInterstitial, AdLoadListener loadCallback, ProgressBinding progressCallback) {
        AdRequestConfig.Builder builder = configProvider.requestBuilder();
        AdRequestConfig adRequestConfig = new AdRequestConfig(builder);
        // True loads an interstitial and false a rewarded ad; adUnitId is not part of the request
        // and only travels with the callback to the success report.
        AdKey.load(context, isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED, adRequestConfig, new AdLoadCallback(adUnitId, new AdLoadHelper(loadCallback, null, progressCallback)));
    }
}
