/*
 * Runnable that starts an interstitial load and, when the loader reports success through
 * onAdLoaded, records that loader in the adapter's loadedAds under the request's ad unit id.
 */
package app.ads.scar;

import app.ads.callbacks.AdEventCallback;
import app.ads.callbacks.AdLoadCallback;
import app.ads.loaders.InterstitialAdLoader;

public final class ScarInterstitialLoadTask implements Runnable {
    public final ScarAdapter adapter;
    public final InterstitialAdLoader loader;
    public final AdEventCallback request;

    public ScarInterstitialLoadTask(ScarAdapter adapter,  InterstitialAdLoader loader, AdEventCallback request) {
        this.adapter = adapter;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        loader.load(new AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                // This is the only write to loadedAds in the task, so a loader is recorded only
                // after it reports a successful load.
                adapter.loadedAds.put(request.adUnitId, loader);
            }
        });
    }
}
