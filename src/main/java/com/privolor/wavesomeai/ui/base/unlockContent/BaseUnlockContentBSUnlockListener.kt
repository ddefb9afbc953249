/*
 * Passes the premium screen's onUnlocked to the bottom sheet's onContentUnlocked; writeToParcel
 * writes nothing, so no fragment state is parcelled.
 */
package com.privolor.wavesomeai.ui.base.unlockContent

import android.os.Parcel
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

class BaseUnlockContentBSUnlockListener(private val fragment: BaseUnlockContentBSFragment<*, *>) : UnlockListener {
    override fun onUnlocked() {
        fragment.onContentUnlocked()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
