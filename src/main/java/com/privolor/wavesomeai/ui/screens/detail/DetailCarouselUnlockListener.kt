/*
 * Acts as the premium unlock callback for the retouch option: it checks the fragment's retouch box
 * and hides its native ad, and its Parcelable methods write nothing.
 */
package com.privolor.wavesomeai.ui.screens.detail

import android.os.Parcel
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

class DetailCarouselUnlockListener(val fragment: DetailCarouselFragment):
    UnlockListener {
    override fun onUnlocked() {
        fragment.binding.retouchCheckbox.isChecked = true
        fragment.hideNativeAd()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
