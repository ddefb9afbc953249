/*
 * On initialize it hides the toolbar and turns loading off; it holds no other state.
 */
package com.privolor.wavesomeai.ui.screens.menu.settings

import callbacks.BaseViewModel
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType

class SettingsViewModel : BaseViewModel() {
    override fun initialize() {
        configureToolbar(ToolbarType.HIDDEN)
        setLoading(false)
    }
}
