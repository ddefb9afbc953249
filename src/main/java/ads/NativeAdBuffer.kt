package ads

import android.content.Context
import android.os.Bundle

import com.google.ads.mediation.admob.AdMobAdapter

import io.reactivex.internal.observers.LambdaObserver

import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import app.reporting.CrashReportCallback

import ka.m0_2

import session.login.i_2

import com.google.android.gms.ads.AdRequest

/**
 * Subscribes to the loader's ad and status streams in init and collects both observers in
 * disposables.
 */
class NativeAdBuffer(config: BufferConfig) {
    val disposables = ke.a_2()
    val pending = LinkedBlockingDeque<Any>()
    val ads = ArrayDeque<Any>()
    val loading = AtomicBoolean(false)
    val requestCount = AtomicInteger(0)
    var adsEnabled = true

    var adLoader: NativeAdLoader? = null

    init {
        val m0 = m0_2(1, this)
        val i = i_2(1, this)

        val context = config.context
        val adUnitId = config.adUnitId
        val loader = NativeAdLoader(
            context,
            adUnitId,
            config.adTag,
            config.bufferSize,
            config.isTest,
            config.isPersonalized
        )
        adLoader = loader

        // autoLoad replaces the default of true.
        adsEnabled = config.autoLoad
        val g = loader.ads.f(je.a_2.a())
        val consumer = CrashReportCallback("Native Ad observer")
        val adObserver = LambdaObserver<Any>(m0, consumer)

        g.c(adObserver)
        disposables.a(adObserver)

        val statuses = adLoader!!.statuses
        val statusConsumer = CrashReportCallback("Native Ad Status observer")

        val statusObserver = LambdaObserver<Any>(i, statusConsumer)

        statuses.c(statusObserver)
        disposables.a(statusObserver)
    }

    fun load() {
        // One buffered ad is enough. While pending holds any ad, no new request is made.
        if (pending.size >= 1) {
            xg.a_2.a.a("AdmobNativeBuffered load() - Ads buffer full (count ${pending.size}). Skipping.")
            return
        }
        // Only the caller that flips loading from false to true starts a request. Concurrent
        // callers log and return.
        if (loading.compareAndSet(false, true)) {
            // Counts every attempt that won the flag, including ones where the loader is disabled
            // or sdkLoader is null and nothing is sent.
            val incrementAndGet = requestCount.incrementAndGet()
            xg.a_2.a.a("AdmobNativeBuffered load() - Requesting new ad. Request #$incrementAndGet")
            val loader = adLoader!!
            if (!loader.disabled) {
                val sdkLoader = loader.sdkLoader
                if (sdkLoader != null) {
                    val request = AdRequest.Builder()
                    request.addTestDevice("YOUR_TEST_DEVICE_ID")
                    if (!loader.skipExtras) {
                        val b = Bundle()
                        // Exactly one of the two extras is set: rdp=1 when data processing is
                        // restricted, otherwise npa="1".
                        if (loader.restrictedDataProcessing) {
                            b.putInt("rdp", 1)
                        } else {
                            b.putString("npa", "1")
                        }
                        // Extras are keyed by the AdMobAdapter class name so that adapter receives
                        // them.
                        request.addNetworkExtrasBundle(AdMobAdapter::class.java, b)
                    }
                    sdkLoader.loadAd(request.build())
                }
            }
        } else {
            val message = "AdmobNativeBuffered load() - Request already in progress. Skipping."
            xg.a_2.a.a(message)
        }
    }

    /**
     * context, adUnitId and adTag are lateinit and must be set before NativeAdBuffer reads them,
     * or access throws UninitializedPropertyAccessException.
     */
    class BufferConfig {
        lateinit var context: Context
        lateinit var adUnitId: String
        lateinit var adTag: String

        var bufferSize: Int = 0
        var isTest: Boolean = false
        var isPersonalized: Boolean = false
        var autoLoad: Boolean = true
    }
}
