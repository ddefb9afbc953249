/*
 * Runnable that starts a rewarded load and, when the loader reports success through onAdLoaded,
 * records that loader in the adapter's loadedAds under the request's ad unit id.
 */
package app.ads.scar;

import app.ads.callbacks.AdEventCallback;
import app.ads.callbacks.AdLoadCallback;
import app.ads.loaders.RewardedAdLoader;

public final class ScarRewardedLoadTask implements Runnable {
    public final ScarAdapter adapter;
    public final RewardedAdLoader loader;
    public final AdEventCallback request;

    public ScarRewardedLoadTask(ScarAdapter adapter,  RewardedAdLoader loader, AdEventCallback request) {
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
