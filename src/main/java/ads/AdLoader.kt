package ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.privolor.wavesomeai.ads.AdStatus
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import java.lang.ref.WeakReference
import preferences.AccountPreferences
import timing.DelayHelper
import v5.r_2
import app.ads4.d50
import app.ads4.hp
import app.ads4.q20
import app.ads4.w40
import app.ads4.xn

/**
 * Holds the settings for one interstitial request and reports progress through statusEvent, which
 * starts as CREATED.
 */
class AdLoader {
    var contextRef: WeakReference<Context>? = null
    var personalized = false
    var restrictedDataProcessing = false
    var adsDisabled = false
    var interstitial: f6.b_2? = null
    var adUnitId: String? = null
    var testMode = false
    var statusEvent: SingleLiveEvent<AdStatus>? = null
    var resultEvent: SingleLiveEvent<f6.a_2>? = null

    val mainHandler = Handler(Looper.getMainLooper())
    val backoff = DelayHelper(11)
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
        adsDisabled = AccountPreferences.isAlwaysEnabled()
        this.adUnitId = adUnitId
        this.testMode = testMode
        statusEvent = SingleLiveEvent()
        statusEvent!!.value = AdStatus.CREATED
        resultEvent = SingleLiveEvent()
    }

    /**
     * This constructor leaves adUnitId null, so load() stops at the unit-id check and never reads
     * contextRef.
     */
    constructor() {
        statusEvent = SingleLiveEvent()
        statusEvent!!.value = AdStatus.CREATED
        resultEvent = SingleLiveEvent()
    }

    fun load() {
        if (adsDisabled) return
        val unitId = adUnitId
        if (unitId.isNullOrEmpty()) return
        // When reward ads are inactive, the result is cleared and the status is set to CLOSED, so
        // observers stop waiting instead of seeing no change.
        if (!AccountPreferences.areRewardAdsActive2()) {
            resultEvent?.value = null
            statusEvent?.value = AdStatus.CLOSED
            return
        }
        val context = contextRef!!.get() ?: return
        // Prevents a second request while one is still in flight.
        if (statusEvent!!.value == AdStatus.LOADING) return
        // An interstitial that is already held is reused; only the status flips to READY and no
        // new request is made.
        if (interstitial != null) {
            statusEvent!!.value = AdStatus.READY
            return
        }
        interstitial = null
        statusEvent!!.value = AdStatus.LOADING
        val mUnitId = adUnitId!!
        val builder = p5.a_2.a_3()
        // A non-personalized request carries exactly one extra: "rdp" as the int 1 when data
        // processing is restricted, otherwise "npa" as the string "1".
        if (!personalized) {
            val extras = Bundle()
            if (restrictedDataProcessing) {
                extras.putInt("rdp", 1)
            } else {
                extras.putString("npa", "1")
            }
            builder.a(extras)
        }
        val adRequest = p5.a_2(builder)
        val callback = loadCallback
        p6.g_2.i(callback, "LoadCallback cannot be null.")
        p6.g_2.d("#008 Must be called on the main UI thread.")
        xn.b(context)
        // Loads on a background executor when the remote flags allow it, else on the UI thread.
        if (hp.l.d() as Boolean) {
            val backgroundFlag = xn.s8
            if (r_2.d.c.a(backgroundFlag) as Boolean) {
                d50.b("Loading on background thread")
                // Returning here keeps the UI-thread load below from also running for the same
                // request.
                w40.b.execute(f6.d_2(context, mUnitId, adRequest, callback))
                return
            }
        }
        d50.b("Loading on UI thread")
        q20(context, mUnitId).g(adRequest.a, callback)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // An instance is created once when the class is initialised.
            AdLoader()
        }
    }

}
