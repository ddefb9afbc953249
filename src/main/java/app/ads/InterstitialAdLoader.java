/*
 * Interstitial loader: the constructor builds its listener set around itself, and startLoad
 * requests an ad for the callback's ad unit with the load listener. show displays the stored ad or
 * reports an ad-not-loaded error.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import aderrors.AdErrorHandler;
import aderrors.AdErrors;
import adquery.AdKey;
import interstitial.InterstitialAd;
import mobileads.AdRequestConfig;
import scar.AdEventCallback;

public final class InterstitialAdLoader extends AdLoader<InterstitialAd> {

    public InterstitialAdLoader(Context context, AdKey request, AdEventCallback callback, AdErrorHandler errorHandler, ScarInterstitialAdHandler adHandler) {
        super(context, callback, request, errorHandler);
        // Sets the adListener that AdLoader.loadAd writes the caller's callback to.
        this.adListener = new InterstitialAdListeners(adHandler, this);
    }

    @Override
    public final void startLoad(AdRequestConfig config) {
        InterstitialAd.load(context, this.callback.adUnitId, config, ((InterstitialAdListeners) this.adListener).loadListener);
    }

    @Override
    public final void show(Activity activity) {
        // The ad stays null until the load listener stores it.
        if (ad != null) {
            ad.show(activity);
        } else {
            errorHandler.handleError(AdErrors.adNotLoadedError(this.callback));
        }
    }

}
