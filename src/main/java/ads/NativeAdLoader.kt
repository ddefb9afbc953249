package ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.privolor.wavesomeai.ads.AdStatus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import preferences.AccountPreferences

/**
 * Wraps a Google Mobile Ads native AdLoader for NativeAdBuffer: each loaded ad is emitted on ads,
 * each change of state on statuses. The caller passes the personalised-ads and restricted-data
 * flags as the last two arguments.
 */
class NativeAdLoader(
    context: Context,
    adUnitId: String,
    adTag: String,
    bufferSize: Int,
    val skipExtras: Boolean,
    val restrictedDataProcessing: Boolean,
) {
    // The ad unit the loaded ads come from, reported with their revenue (AdClickAction).
    val placementId: String? = adUnitId

    private val adsSubject = PublishSubject.create<LoadResult>()
    private val statusSubject = PublishSubject.create<AdStatus>()
    val ads: Observable<LoadResult> = adsSubject
    val statuses: Observable<AdStatus> = statusSubject

    // Premium users get no ads, as with the rewarded AdLoader.
    val disabled = AccountPreferences.isAlwaysEnabled()

    val sdkLoader: com.google.android.gms.ads.AdLoader? =
        com.google.android.gms.ads.AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd ->
                adsSubject.onNext(LoadResult(false, nativeAd))
                statusSubject.onNext(AdStatus.READY)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    statusSubject.onNext(AdStatus.ERROR)
                }

                override fun onAdImpression() {
                    statusSubject.onNext(AdStatus.IMPRESSION)
                }
            })
            .build()
}
