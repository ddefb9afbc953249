/*
 * Builds and starts SCAR interstitial and rewarded ad loads for an ad unit. Each load method looks
 * up a signal for the request's ad unit id in a cache, wraps it with the context, request,
 * inherited config and handler into a loader, and hands a load task to MainThreadExecutor. The
 * task stores the loader in the inherited loadedAds map once loading succeeds. The constructor
 * creates the cache and passes that same instance to the adapter loader.
 */
package app.ads.scar;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.base.AdErrorHandler;
import app.ads.base.AdModule;
import app.ads.callbacks.AdEventCallback;
import app.ads.loaders.InterstitialAdLoader;
import app.ads.loaders.RewardedAdLoader;
import app.ads.signals.AdKey;
import app.ads3.AdLoaderAdapter;
import app.cache.AdCache;
import app.support.MainThreadExecutor;

public final class ScarAdapter extends AdModule {

    public AdCache signalFactory;


    public ScarAdapter(AdErrorHandler errorHandler) {
        super(errorHandler);
        // The same cache instance goes to AdLoaderAdapter on the next line, so the adapter loader
        // and both load methods share one cache.
        signalFactory = new AdCache(2);

        adLoaderAdapter = new AdLoaderAdapter(signalFactory);
    }

    @Override
    public final void loadInterstitial(Context context, AdEventCallback request, ScarInterstitialAdHandler listener) {
        String adUnitId = request.adUnitId;
        // The cast to AdKey throws ClassCastException if an object of another type is stored under
        // this ad unit id.
        AdKey adSignal = (AdKey) signalFactory.get(adUnitId);
        InterstitialAdLoader loader = new InterstitialAdLoader(context, adSignal, request, config, listener);
        // The load is not run inline; the task records the loader in loadedAds only when the
        // loader reports success.
        MainThreadExecutor.execute(new ScarInterstitialLoadTask(this, loader, request));


    }

    @Override
    public final void loadRewarded(Context context, AdEventCallback request, ScarRewardedAdHandler listener) {
        String adUnitId = request.adUnitId;
        AdKey adSignal = (AdKey) signalFactory.get(adUnitId);

        RewardedAdLoader loader = new RewardedAdLoader(context, adSignal, request, config, listener);
        MainThreadExecutor.execute(new ScarRewardedLoadTask(this, loader, request));
    }
}
