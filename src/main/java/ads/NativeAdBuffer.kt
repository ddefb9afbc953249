/*
 * Keeps a small buffer of native ads fed by a NativeAdLoader built from the config. The loader's
 * ads stream is observed on the main thread, and each arriving ad is queued in pending and clears
 * the loading flag; its status stream goes to a DispatchingListener. load() issues at most one
 * request at a time and skips while pending holds an ad. Both subscriptions sit in disposables, so
 * disposing it stops both.
 */
package ads

import android.content.Context
import android.os.Bundle

import com.google.ads.mediation.admob.AdMobAdapter

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import timber.log.Timber

import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import app.reporting.CrashReportCallback

import session.login.DispatchingListener

import com.google.android.gms.ads.AdRequest

class NativeAdBuffer(config: BufferConfig) {
    val disposables = CompositeDisposable()
    val pending = LinkedBlockingDeque<LoadResult>()
    val ads = ArrayDeque<LoadResult>()
    /**
     * Set by load() through compareAndSet and cleared by the ad consumer when an ad arrives, so
     * only one request is in flight.
     */
    val loading = AtomicBoolean(false)
    /**
     * Counts requests that won the compareAndSet; it is used only for logging.
     */
    val requestCount = AtomicInteger(0)
    var adsEnabled = true

    var adLoader: NativeAdLoader? = null

    init {
        // The deque is unbounded, so offer always succeeds.
        val queueAd = Consumer<LoadResult> { ad -> pending.offer(ad); loading.set(false) }
        val statusListener = DispatchingListener(1, this)

        val context = config.context
        val adUnitId = config.adUnitId
        val loader = NativeAdLoader(
            context,
            adUnitId,
            config.adTag,
            config.bufferSize,
            config.personalized,
            config.restrictedDataProcessing
        )
        adLoader = loader

        adsEnabled = config.autoLoad
        val loadedAds = loader.ads.observeOn(AndroidSchedulers.mainThread())
        val consumer = CrashReportCallback("Native Ad observer")
        // Errors go to CrashReportCallback; completion and onSubscribe are no-ops.
        val adObserver = LambdaObserver<LoadResult>(queueAd, consumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())

        loadedAds.subscribe(adObserver)
        disposables.add(adObserver)

        val statuses = adLoader!!.statuses
        val statusConsumer = CrashReportCallback("Native Ad Status observer")

        val statusObserver = LambdaObserver<Any>(statusListener, statusConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())

        statuses.subscribe(statusObserver)
        disposables.add(statusObserver)
    }

    fun load() {
        // One queued ad counts as full, whatever bufferSize was configured.
        if (pending.size >= 1) {
            Timber.d("AdmobNativeBuffered load() - Ads buffer full (count ${pending.size}). Skipping.")
            return
        }
        if (loading.compareAndSet(false, true)) {
            val incrementAndGet = requestCount.incrementAndGet()
            Timber.d("AdmobNativeBuffered load() - Requesting new ad. Request #$incrementAndGet")
            val loader = adLoader!!
            if (!loader.disabled) {
                val sdkLoader = loader.sdkLoader
                if (sdkLoader != null) {
                    val request = AdRequest.Builder()
                    // Exactly one extra is set: rdp as Int 1 when restrictedDataProcessing is on,
                    // otherwise npa as String "1"; personalized isn't read here.
                    if (!loader.skipExtras) {
                        val b = Bundle()
                        if (loader.restrictedDataProcessing) {
                            b.putInt("rdp", 1)
                        } else {
                            b.putString("npa", "1")
                        }
                        request.addNetworkExtrasBundle(AdMobAdapter::class.java, b)
                    }
                    sdkLoader.loadAd(request.build())
                }
            }
        } else {
            val message = "AdmobNativeBuffered load() - Request already in progress. Skipping."
            Timber.d(message)
        }
    }

    /**
     * All lateinit fields must be assigned before the config reaches the NativeAdBuffer
     * constructor, which reads them in init and would otherwise throw
     * UninitializedPropertyAccessException.
     */
    class BufferConfig {
        lateinit var context: Context
        lateinit var adUnitId: String
        lateinit var adTag: String

        var bufferSize: Int = 0
        var personalized: Boolean = false
        var restrictedDataProcessing: Boolean = false
        var autoLoad: Boolean = true
    }
}
