/*
 * Unlock callback that sets the given toggle button to checked once the premium unlock succeeds;
 * it reports no special parcel contents and writes nothing when parcelled.
 */
package com.privolor.wavesomeai.ui.screens.createimage.text

import android.os.Parcel
import android.widget.CompoundButton
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

class CheckUnlockListener(private val button: CompoundButton) : UnlockListener {

    override fun onUnlocked()
    {
        button.isChecked = true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
