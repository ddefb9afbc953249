/*
 * Shows the Settings screen from fragment_settings on a HiltFragment base. setupViews adds
 * nothing, and initListeners only reports the screen view under SettingsScreen.
 */
package com.privolor.wavesomeai.ui.screens.menu.settings

import util.DelayHelper
import app.fragment.HiltFragment
import app.ui.binding.SettingsBaseBinding
import com.privolor.wavesome.ai.image.generator.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 'Settings' screen
 */

@AndroidEntryPoint
class SettingsFragment : HiltFragment<SettingsBaseBinding, SettingsViewModel>() {

    override fun getLayoutId() = R.layout.fragment_settings

    override fun setupViews() {
    }

    override fun initListeners() {
        DelayHelper(11).trackScreen("SettingsScreen")
    }
}
