package ads

import androidx.appcompat.widget.o1_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback as w_2

import com.singular.sdk.Singular
import com.privolor.wavesomeai.ads.AdStatus

class RewardedAdCallback(val owner: AdLoader) : w_2() {

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // The ad is dropped before ERROR is emitted, so status observers find no stale ad.
        owner.rewardedAd = null
        owner.statusEvent!!.j(AdStatus.ERROR)
    }

    override fun onAdShowedFullScreenContent() {
        owner.statusEvent!!.j(AdStatus.OPENED)
        a2.a_2.c(owner.analytics, "Rewarded_Show")
        Singular.event("Rewarded_Show")
    }

    override fun onAdClicked() {
        a2.a_2.c(owner.analytics, "Rewarded_Click")
        Singular.event("Rewarded_Click")
    }

    override fun onAdDismissedFullScreenContent() {
        owner.statusEvent!!.j(AdStatus.CLOSED)
        // In test mode, a follow-up task is posted on mainHandler 100 ms after close.
        owner.rewardedAd = null
        if (owner.testMode) {
            owner.mainHandler.postDelayed(o1_2(1, owner), 100L)
        }
    }
}
