/*
 * Keeps the UserRepository it is constructed with and, on initialize, hides the toolbar and turns
 * loading off.
 */
package com.privolor.wavesomeai.ui.screens.menu.settings.mydata

import callbacks.BaseViewModel
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import repository.UserRepository

class MyDataViewModel(val userRepository: UserRepository) :
    BaseViewModel() {

    override fun initialize() {
        configureToolbar(ToolbarType.HIDDEN)
        setLoading(false)
    }
}
