/*
 * Unlock callback, Parcelable so it can travel in fragment arguments.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import android.os.Parcelable

interface UnlockListener : Parcelable {
    fun onUnlocked()
}
