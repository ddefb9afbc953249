/*
 * On initialize it prepares the About screen: it hides the toolbar, turns loading off, and fills
 * in the version text and buildTag, which is set from AccountPreferences.pushDeviceToken.
 */
package com.privolor.wavesomeai.ui.screens.menu.about

import android.content.Context
import callbacks.BaseViewModel
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import preferences.AccountPreferences

class AboutViewModel(val context: Context) : BaseViewModel() {

    var version = ""
    var buildTag = ""

    override fun initialize() {
        configureToolbar(ToolbarType.HIDDEN)
        setLoading(false)
        version = "1.0.28 (28)"
        buildTag = AccountPreferences.pushDeviceToken
    }
}
