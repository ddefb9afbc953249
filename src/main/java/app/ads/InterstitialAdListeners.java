/*
 * Routes interstitial ad events to the handler and the loader. On success, the load listener
 * notifies the handler, attaches the show listener to the ad, stores the ad in the loader for its
 * show method, and then calls the caller's load callback if one was set. A failed load reaches
 * only the handler. The show listener forwards each of its events to the matching handler method.
 */
package app.ads;

import androidx.fragment.app.w_2;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adlisteners.AdEventHandler;
import interstitial.InterstitialAd;
import mobileads.AdError;
import mobileads.AdShowError;
import rewarded.AdLoadCallback;
import scar.AdLoadListener;

public final class InterstitialAdListeners extends AdEventHandler {

    public final ScarInterstitialAdHandler handler;
    public final InterstitialAdLoader loader;

    public final InterstitialAdListeners.InterstitialLoadListener loadListener = new InterstitialAdListeners.InterstitialLoadListener();
    public final InterstitialAdListeners.InterstitialShowListener showListener = new InterstitialAdListeners.InterstitialShowListener();

    public InterstitialAdListeners(ScarInterstitialAdHandler adHandler, InterstitialAdLoader loader) {
        this.handler = adHandler;
        this.loader = loader;
    }

    public final class InterstitialLoadListener extends AdLoadCallback {

        @Override
        public void onAdLoaded(Object ad) {
            InterstitialAd interstitialAd = (InterstitialAd) ad;
            InterstitialAdListeners.this.handler.onAdLoaded();
            interstitialAd.setCallback(InterstitialAdListeners.this.showListener);
            // Must be stored for InterstitialAdLoader.show, which reports an ad-not-loaded error
            // until then.
            InterstitialAdListeners.this.loader.ad = interstitialAd;
            // Set by AdLoader.loadAd and possibly null, so it is checked before the call.
            AdLoadListener loadCallback = (AdLoadListener) InterstitialAdListeners.this.loadCallback;
            if (loadCallback != null) {
                loadCallback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(AdError error) {
            // The error's code and its toString text are passed on; the caller's load callback is
            // never told of failures.
            InterstitialAdListeners.this.handler.onAdFailedToLoad(error.code, error.toString());
        }
    }

    public final class InterstitialShowListener extends w_2 {

        @Override
        public void A(AdShowError error) {
            InterstitialAdListeners.this.handler.onAdFailedToShow(error.code, error.toString());
        }

        @Override
        public void B() {
            InterstitialAdListeners.this.handler.onAdImpression();
        }

        @Override
        public void D() {
            InterstitialAdListeners.this.handler.onAdOpened();
        }

        @Override
        public void y() {
            InterstitialAdListeners.this.handler.onAdClosed();
        }
    }
}
