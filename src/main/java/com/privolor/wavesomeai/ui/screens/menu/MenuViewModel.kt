/*
 * Holds the menu's UI state and the premium event that MenuDialogFragment observes to open the
 * premium screen.
 */
package com.privolor.wavesomeai.ui.screens.menu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import callbacks.BaseViewModel
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import preferences.AccountPreferences

class MenuViewModel(val context: Context) : BaseViewModel() {

    val isFreeUser = MutableLiveData<Boolean>(false)
    val isLoading = MutableLiveData<Boolean>(false)

    override val premiumEvent = SingleLiveEvent<Boolean?>()

    init {
        // This is read once, at construction: when isAlwaysEnabled() returns true, isFreeUser is
        // false.
        isFreeUser.value = !AccountPreferences.isAlwaysEnabled()
        isLoading.value = false
    }
}
