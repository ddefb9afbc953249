package com.privolor.wavesomeai.ui.screens.getpremium

import android.os.Parcel

/**
 * Tells the screen's view model that premium was unlocked and forwards the event to the caller's listener.
 */
class GetPremiumUnlockListener(private val fragment: GetPremiumFragment) : UnlockListener {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The view model is notified first. The caller's listener is called after it, only if one came
     * in the arguments.
     */
    override fun onUnlocked() {
        fragment.viewModel.notifyUnlocked()
        if (null != fragment.unlockListener) {
            fragment.unlockListener!!.onUnlocked()
        }
    }
}
