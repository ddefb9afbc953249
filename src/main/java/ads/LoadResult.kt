package ads

import com.google.android.gms.ads.nativead.NativeAd

/** One native-ad load: isError is set on a failed load, admobAd holds a loaded ad. */
class LoadResult(val isError: Boolean, val admobAd: NativeAd?) {
    /** This program loads AdMob ads only. */
    val appLovinView: android.view.View? get() = null

    companion object {
        /**
         * A shared error result that carries no ad.
         */
        val EMPTY = LoadResult(true, null)
    }
}
