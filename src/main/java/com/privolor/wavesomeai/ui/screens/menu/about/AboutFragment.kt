/*
 * Shows the About screen from fragment_about. It sets up no views of its own and only reports the
 * screen view when its listeners are initialised.
 */
package com.privolor.wavesomeai.ui.screens.menu.about

import util.DelayHelper
import app.ui.binding.AboutBindingBase
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 'About' screen
 */

@AndroidEntryPoint
class AboutFragment : BaseFragment<AboutBindingBase, AboutViewModel>(

    ) {
    override fun getLayoutId() = R.layout.fragment_about

    override fun setupViews() {
    }

    override fun initListeners() {
        DelayHelper(11).trackScreen("AboutScreen")
    }
}
