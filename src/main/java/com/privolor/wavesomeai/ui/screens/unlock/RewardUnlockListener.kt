/*
 * Passes an unlock callback on to the owning UnlockFragment's rewardListener, calling onReward
 * only if one is set; its parcel form writes nothing.
 */
package com.privolor.wavesomeai.ui.screens.unlock

import android.os.Parcel
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

class RewardUnlockListener(
    val fragment: UnlockFragment
) : UnlockListener {

    override fun onUnlocked() {
        fragment.rewardListener?.onReward()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

}
