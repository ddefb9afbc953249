package com.privolor.wavesomeai.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import callbacks.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * BaseDialogFragment shown as a bottom sheet: the same binding, view model and hooks, in Material's
 * bottom sheet dialog.
 */
abstract class BaseBottomSheetFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment<B, VM>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    /** The sheet places itself at the bottom of its window, so the window keeps the full height. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
