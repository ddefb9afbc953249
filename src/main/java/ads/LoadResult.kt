package ads

import com.google.android.gms.ads.nativead.NativeAd as vz

class LoadResult(val success: Boolean, error: vz?) {
    val error: vz? = error

    companion object {
        /**
         * A shared success result that carries no error.
         */
        val EMPTY = LoadResult(true, null)
    }
}
