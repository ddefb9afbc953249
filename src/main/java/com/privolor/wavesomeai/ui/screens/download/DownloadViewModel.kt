package com.privolor.wavesomeai.ui.screens.download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import callbacks.BaseViewModel
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import repository.AiRepository
import repository.UserRepository

/**
 * The download dialog takes this from the activity scope, so these fields outlive one dialog and
 * are overwritten on each show.
 */
class DownloadViewModel(val context: Context, val aiRepository: AiRepository, val userRepository: UserRepository) : BaseViewModel() {

    /** _____________________________________________________________________________________________
     *
     * Variables.
     * ____________________________________________________________________________________________ */

    var imageUuid = ""
    var imagePath = ""
    /**
     * True for a local image. At X1 this copies imagePath to the gallery instead of downloading.
     */
    var saveToGallery = false
    val saveFinishedEvent = SingleLiveEvent<Boolean>()
    val errorEvent = SingleLiveEvent<Boolean>()

    val resolution1xText = MutableLiveData("")
    val resolution2xText = MutableLiveData("")
    val resolution4xText = MutableLiveData("")

    var scaleType = LocalImageConfig.ScaleType.X1
}
