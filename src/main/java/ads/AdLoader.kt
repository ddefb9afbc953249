/*
 * Wraps one AdMob rewarded video: load() requests it, the loaded ad is kept in rewardedAd, and
 * show() plays it. Progress is published as AdStatus values on statusEvent, which starts at
 * CREATED, and an earned RewardItem goes to resultEvent. RewardedAd.load reports back
 * asynchronously through loadCallback, which is built with this loader. showAd chooses between
 * showing and loading by whether an ad is held.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.privolor.wavesomeai.ads.AdStatus
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import java.lang.ref.WeakReference
import preferences.AccountPreferences
import util.DelayHelper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import ads.RewardedAdCallback as ContentCallback
import ads.RewardedAdLoadCallback as LoadCallback

class AdLoader {
    /**
     * Held weakly so the loader does not keep the Context alive; load() returns quietly once the
     * reference is cleared.
     */
    var contextRef: WeakReference<Context>? = null
    var personalized = false
    var restrictedDataProcessing = false
    var adsDisabled = false
    var rewardedAd: RewardedAd? = null
    var adUnitId: String? = null
    var testMode = false
    var statusEvent: SingleLiveEvent<AdStatus>? = null
    var resultEvent: SingleLiveEvent<RewardItem>? = null

    val mainHandler = Handler(Looper.getMainLooper())
    val analytics = DelayHelper(11)
    val adListener = ContentCallback(this)
    val loadCallback = LoadCallback(this)


    constructor(
        context: Context,
        adUnitId: String?,
        personalized: Boolean,
        restrictedDataProcessing: Boolean,
        testMode: Boolean) {
        contextRef = WeakReference(context)
        this.personalized = personalized
        this.restrictedDataProcessing = restrictedDataProcessing
        // Read once at construction, so later changes in AccountPreferences are not seen by this
        // instance.
        adsDisabled = AccountPreferences.isAlwaysEnabled()
        this.adUnitId = adUnitId
        this.testMode = testMode
        statusEvent = SingleLiveEvent()
        statusEvent!!.value = AdStatus.CREATED
        resultEvent = SingleLiveEvent()
    }

    /**
     * Leaves contextRef and adUnitId null, so load() stops at the unit-id check before
     * contextRef!! is reached.
     */
    constructor() {
        statusEvent = SingleLiveEvent()
        statusEvent!!.value = AdStatus.CREATED
        resultEvent = SingleLiveEvent()
    }

    fun statusEvent() = statusEvent

    fun resultEvent() = resultEvent

    /** The unlock bases' names for resultEvent and statusEvent. */
    val rewardEvent get() = resultEvent!!
    /**
     * Both constructors set these events, so the !! fails only if a caller assigns null to the
     * public fields.
     */
    val adEvent get() = statusEvent!!

    fun isLoaded() = rewardedAd != null

    /** Shows the loaded video, or starts loading one (its READY status reaches the observers). */
    fun showAd(activity: Activity) = if (isLoaded()) show(activity) else load()

    /** Shows the loaded video; its reward goes to resultEvent. Without a loaded video nothing happens. */
    fun show(activity: Activity) {
        rewardedAd?.show(activity) { reward -> resultEvent?.value = reward }
    }

    /**
     * Checks run in order: ads disabled, missing unit id, reward ads switched off (which publishes
     * a null reward and CLOSED), a lost context, a request already pending, and an ad already held
     * (which just republishes READY).
     */
    fun load() {
        if (adsDisabled) return
        val unitId = adUnitId
        if (unitId.isNullOrEmpty()) return
        if (!AccountPreferences.areRewardAdsActive) {
            resultEvent?.value = null
            statusEvent?.value = AdStatus.CLOSED
            return
        }
        val context = contextRef!!.get() ?: return
        // Prevents a second request while a first is still pending.
        if (statusEvent!!.value == AdStatus.LOADING) return
        if (rewardedAd != null) {
            statusEvent!!.value = AdStatus.READY
            return
        }
        rewardedAd = null
        statusEvent!!.value = AdStatus.LOADING
        val mUnitId = adUnitId!!
        val builder = AdRequest.Builder()
        // Non-personalized requests attach AdMob network extras: rdp=1 when
        // restrictedDataProcessing is set, otherwise npa=1 for non-personalized ads; personalized
        // requests send no extras.
        if (!personalized) {
            val extras = Bundle()
            if (restrictedDataProcessing) {
                extras.putInt("rdp", 1)
            } else {
                extras.putString("npa", "1")
            }
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        val adRequest = builder.build()
        val callback = loadCallback
        RewardedAd.load(context, mUnitId, adRequest, callback)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // An instance is created once when the class is initialised.
            AdLoader()
        }
    }

}
