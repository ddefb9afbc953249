/*
 * Routes rewarded ad events to the handler and the loader. On a successful load, the load listener
 * notifies the handler, attaches the show listener, stores the ad in the loader for its show
 * method, and then calls the caller's load callback if one was set. Failures reach only the
 * handler. The reward listener, which the loader's show passes in, and the show listener forward
 * each of their events to the handler.
 */
package app.ads;

import androidx.fragment.app.w_2;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adlisteners.AdEventHandler;
import app.ads4.RewardItem;
import mobileads.AdError;
import mobileads.AdShowError;
import mobileads.OnUserEarnedRewardListener;
import rewarded.AdLoadCallback;
import rewarded.RewardedAd;
import scar.AdLoadListener;

public final class RewardedAdListeners extends AdEventHandler {

    public final RewardedAdLoader loader;
    public final ScarRewardedAdHandler handler;

    public final RewardedLoadListener loadListener = new RewardedLoadListener();
    public final RewardEarnedListener rewardListener = new RewardEarnedListener();
    public final RewardedShowListener showListener = new RewardedShowListener();

    public RewardedAdListeners(ScarRewardedAdHandler adHandler, RewardedAdLoader loader) {
        this.handler = adHandler;
        this.loader = loader;
    }

    public final class RewardedLoadListener extends AdLoadCallback {

        @Override
        public void onAdLoaded(Object ad) {
            RewardedAd rewardedAd = (RewardedAd) ad;
            RewardedAdListeners.this.handler.onAdLoaded();
            rewardedAd.setCallback(RewardedAdListeners.this.showListener);
            // Stored here for RewardedAdLoader.show, which reports an ad-not-loaded error while
            // this is null.
            RewardedAdListeners.this.loader.ad = rewardedAd;
            // Set by AdLoader.loadAd and possibly null, so it is checked before the call.
            AdLoadListener loadCallback = (AdLoadListener) RewardedAdListeners.this.loadCallback;
            if (loadCallback != null) {
                loadCallback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(AdError error) {
            // Only the handler learns of the failure, through the error's code and text.
            RewardedAdListeners.this.handler.onAdFailedToLoad(error.code, error.toString());
        }
    }

    public final class RewardEarnedListener implements OnUserEarnedRewardListener {

        @Override
        public void onUserEarnedReward(RewardItem item) {
            // The reward item is ignored; the handler is only told that a reward was earned.
            RewardedAdListeners.this.handler.onUserEarnedReward();
        }
    }

    public final class RewardedShowListener extends w_2 {

        @Override
        public void A(AdShowError error) {
            RewardedAdListeners.this.handler.onAdFailedToShow(error.code, error.toString());
        }

        @Override
        public void B() {
            RewardedAdListeners.this.handler.onAdImpression();
        }

        @Override
        public void D() {
            RewardedAdListeners.this.handler.onAdOpened();
        }

        @Override
        public void y() {
            RewardedAdListeners.this.handler.onAdClosed();
        }
    }
}
