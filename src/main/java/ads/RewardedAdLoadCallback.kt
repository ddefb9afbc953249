package ads

import com.privolor.wavesomeai.ads.AdStatus

class RewardedAdLoadCallback(val owner: AdLoader) : f6.c_2() {

    /**
     * The ad is stored and both listeners are attached before READY, so observers reacting to
     * READY find a ready ad.
     */
    override fun C(ad: Any) {
        val rewardedAd = ad as f6.b_2
        owner.rewardedAd = rewardedAd
        rewardedAd.d(owner.adListener)
        val loadedAd = owner.rewardedAd
        loadedAd?.e(CallbackDispatcher(owner))
        owner.statusEvent!!.j(AdStatus.READY)
    }

    override fun z(error: o5.j_2) {
        owner.statusEvent!!.j(AdStatus.ERROR)
    }
}
