package com.privolor.wavesomeai.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheet dialogs (unlock, download).
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Gives the sheet Material's bottom sheet dialog theme over the app theme. */
    fun applyDialogStyle() {
        setStyle(STYLE_NORMAL, com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog)
    }
}
