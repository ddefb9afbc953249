package com.privolor.wavesomeai.ui.screens.dialogs.exit

import app.ui.binding.ExitAppBindingBase
import com.privolor.wavesomeai.ui.base.BaseDialogFragment
import com.privolor.wavesome.ai.image.generator.R

/**
 * Exit confirmation dialog backed by dialog_fragment_exit_app.
 */
class ExitAppDialogFragment : BaseDialogFragment<ExitAppBindingBase, ExitAppViewModel>() {
    override fun getLayoutId(): Int = R.layout.dialog_fragment_exit_app

    override fun setupViews() {
        // The layout's message button posts primaryEvent (close the dialog); its confirm button
        // posts primaryEvent and then secondaryEvent (leave the app).
        viewModel.primaryEvent.observe(viewLifecycleOwner) { dismiss() }
        viewModel.secondaryEvent.observe(viewLifecycleOwner) { requireActivity().finish() }
    }
}
