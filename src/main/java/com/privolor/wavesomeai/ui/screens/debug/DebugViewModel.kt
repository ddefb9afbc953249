/*
 * Shows whether rewarded ads are active as a single text line, read from `AccountPreferences` once
 * when the view model is created.
 */
package com.privolor.wavesomeai.ui.screens.debug

import android.content.Context
import androidx.lifecycle.MutableLiveData
import callbacks.BaseViewModel
import preferences.AccountPreferences

class DebugViewModel(val context: Context): BaseViewModel() {

    val rewardedAdsStatus: MutableLiveData<String> = MutableLiveData("")

    init {
        rewardedAdsStatus.value = "Rewarded Ads active: ${AccountPreferences.areRewardAdsActive}"
    }

}
