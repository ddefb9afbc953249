package com.privolor.wavesomeai.ui.screens.dialogs.exit

import app.ui.binding.ExitAppBindingBase
import com.privolor.wavesomeai.ui.base.BaseDialogFragment
import com.privolor.wavesome.ai.image.generator.R

/**
 * Exit confirmation dialog backed by dialog_fragment_exit_app; it observes no view model state.
 */
class ExitAppDialogFragment : BaseDialogFragment<ExitAppBindingBase, ExitAppViewModel>() {
    override fun getLayoutId(): Int = R.layout.dialog_fragment_exit_app

    override fun setupViews() {
    }
}
