package adloader

import ads.LoadResult
import ads.NativeAdBuffer
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import timber.log.Timber

/**
 * Waits for the buffer's next fresh native ad and emits it; the ad stays at the head of the
 * buffer. Blocks its thread until an ad is queued.
 */
class NativeAdLoadSource(private val buffer: NativeAdBuffer) : ObservableOnSubscribe<LoadResult> {

    override fun subscribe(emitter: ObservableEmitter<LoadResult>) {
        try {
            val ad = buffer.pending.takeFirst()
            buffer.pending.offerFirst(ad)
            Timber.d("AdmobNativeBuffered getFreshNativeWhenAvailable() - Ad received")
            // A disposed emitter gets nothing, but the ad stays queued.
            if (emitter.isDisposed) {
                Timber.w("AdmobNativeBuffered getFreshNativeWhenAvailable() - Emitter disposed. Skipping.")
            } else {
                emitter.onNext(ad)
                emitter.onComplete()
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }
    }
}
