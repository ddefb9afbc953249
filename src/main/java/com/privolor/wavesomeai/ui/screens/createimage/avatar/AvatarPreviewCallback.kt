package com.privolor.wavesomeai.ui.screens.createimage.avatar

import android.view.View
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumAfterResultRedesignedFragment
import com.squareup.picasso.Callback

/** Shows the after-result paywall's locked avatar preview once it has loaded. */
class AvatarPreviewCallback(private val fragment: GetPremiumAfterResultRedesignedFragment) : Callback {
    override fun onSuccess() {
        fragment.binding.previewLocked.visibility = View.VISIBLE
    }

    override fun onError(e: Exception) {
        e.printStackTrace()
    }
}
