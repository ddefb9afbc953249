package com.privolor.wavesomeai.ui.screens.gallery

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the gallery screen; a missing key reads as false. */
data class GalleryFragmentArgs(val isFromAppStartup: Boolean = false, val isFromOnboarding: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = GalleryFragmentArgs(
            bundle.getBoolean("isFromAppStartup"),
            bundle.getBoolean("isFromOnboarding")
        )
    }
}
