/*
 * Rewarded-ad loader: it builds its listeners around itself and loads an ad for the callback's ad
 * unit with the load listener. It shows the stored ad with the reward listener, or reports that no
 * ad is loaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import aderrors.AdErrorHandler;
import aderrors.AdErrors;
import adquery.AdKey;
import mobileads.AdRequestConfig;
import rewarded.RewardedAd;
import scar.AdEventCallback;

public final class RewardedAdLoader extends AdLoader<RewardedAd> {

    public RewardedAdLoader(Context context, AdKey request, AdEventCallback callback, AdErrorHandler errorHandler, ScarRewardedAdHandler adHandler) {
        super(context, callback, request, errorHandler);
        // Sets the adListener that AdLoader.loadAd writes the caller's callback to.
        this.adListener = new RewardedAdListeners(adHandler, this);
    }

    @Override
    public final void startLoad(AdRequestConfig config) {
        RewardedAd.load(context, this.callback.adUnitId, config, ((RewardedAdListeners) this.adListener).loadListener);
    }

    @Override
    public final void show(Activity activity) {
        if (ad != null) {
            // Passing the reward listener here is how earned rewards reach the handler.
            ad.show(activity, ((RewardedAdListeners) this.adListener).rewardListener);
        } else {
            errorHandler.handleError(AdErrors.adNotLoadedError(this.callback));
        }
    }
}
