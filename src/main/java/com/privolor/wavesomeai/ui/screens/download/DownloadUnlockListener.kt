package com.privolor.wavesomeai.ui.screens.download

import android.os.Parcel
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener

/**
 * Handed to the premium screen from the download sheet's X3 option: once premium is unlocked,
 * X3 is selected as a premium user's tap would select it.
 */
class DownloadUnlockListener(private val fragment: DownloadDialogFragment) : UnlockListener {
    override fun onUnlocked() {
        fragment.viewModel.scaleType = LocalImageConfig.ScaleType.X3
        fragment.getBinding().downloadLayout.setBackgroundResource(R.drawable.stroke_round_gray)
        fragment.getBinding().sizesLayout.setBackgroundResource(R.drawable.stroke_round_gray)
        fragment.getBinding().featureLayout.setBackgroundResource(R.drawable.stroke_round_dark_blue)
        fragment.showContent()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}
