/*
 * Turns rewarded-ad full-screen events into owner.statusEvent values and "Rewarded_Show" or
 * "Rewarded_Click" events for both owner.analytics and Singular. A failed show or a dismissal
 * clears owner.rewardedAd, so a new ad must be loaded; in testMode, dismissal schedules
 * owner.load() 100 ms later on mainHandler.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import com.singular.sdk.Singular
import com.privolor.wavesomeai.ads.AdStatus

class RewardedAdCallback(val owner: AdLoader) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.rewardedAd = null
        owner.statusEvent!!.setValue(AdStatus.ERROR)
    }

    override fun onAdShowedFullScreenContent() {
        owner.statusEvent!!.setValue(AdStatus.OPENED)
        owner.analytics.logEvent("Rewarded_Show")
        Singular.event("Rewarded_Show")
    }

    override fun onAdClicked() {
        owner.analytics.logEvent("Rewarded_Click")
        Singular.event("Rewarded_Click")
    }

    override fun onAdDismissedFullScreenContent() {
        owner.statusEvent!!.setValue(AdStatus.CLOSED)
        owner.rewardedAd = null
        if (owner.testMode) {
            owner.mainHandler.postDelayed(Runnable { owner.load() }, 100L)
        }
    }
}
