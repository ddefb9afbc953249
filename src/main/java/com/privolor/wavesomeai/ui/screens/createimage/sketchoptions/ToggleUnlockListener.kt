/*
 * UnlockListener handed to the premium screen for the retouch checkbox: on unlock it checks the
 * held toggle again, after the fragment unchecked it.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketchoptions

import android.os.Parcel
import android.widget.CompoundButton

import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

class ToggleUnlockListener(val toggleView: CompoundButton) : UnlockListener {
    override fun onUnlocked() {
        toggleView.isChecked = true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
