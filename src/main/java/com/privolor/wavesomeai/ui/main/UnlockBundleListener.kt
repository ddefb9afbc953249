/*
 * An UnlockListener that does nothing on unlock and writes no fields to a Parcel.
 */
package com.privolor.wavesomeai.ui.main

import android.os.Parcel
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

class UnlockBundleListener() : UnlockListener {
	
	override fun onUnlocked() {}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(
		dest: Parcel,
		flags: Int
	) {
	}
}
