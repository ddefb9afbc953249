/*
 * Stores a loaded ad on the owner and attaches owner.adListener plus a CallbackDispatcher for paid
 * events before announcing READY, so listeners are in place once the ad can be shown; a load
 * failure only sets ERROR.
 */
package ads

import com.privolor.wavesomeai.ads.AdStatus
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdLoadCallback(val owner: AdLoader) : com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        val rewardedAd = ad
        owner.rewardedAd = rewardedAd
        rewardedAd.setFullScreenContentCallback(owner.adListener)
        val loadedAd = owner.rewardedAd
        loadedAd?.setOnPaidEventListener(CallbackDispatcher(owner))
        owner.statusEvent!!.setValue(AdStatus.READY)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.statusEvent!!.setValue(AdStatus.ERROR)
    }
}
