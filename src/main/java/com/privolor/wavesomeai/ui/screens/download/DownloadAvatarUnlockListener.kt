/*
 * Listener handed to the premium screen. On unlock it sets the dialog's view model to X2 scale,
 * swaps the default selection group for the HD one, and brings the dialog back to its default
 * state.
 */
package com.privolor.wavesomeai.ui.screens.download

import android.os.Parcel
import android.view.View
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

class DownloadAvatarUnlockListener(private val fragment: DownloadAvatarDialogFragment) : UnlockListener {
    override fun onUnlocked() {
        fragment.viewModel.scaleType = LocalImageConfig.ScaleType.X2
        DownloadAvatarDialogFragment.getBinding(fragment).defaultSelectedGroup.visibility = View.GONE
        DownloadAvatarDialogFragment.getBinding(fragment).hdSelectedGroup.visibility = View.VISIBLE
        fragment.showDefaultState()
    }

    /**
     * No fields are written, so only this instance holds the fragment reference.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}
