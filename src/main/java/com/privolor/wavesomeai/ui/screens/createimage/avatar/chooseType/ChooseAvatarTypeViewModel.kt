/*
 * Holds the state for the screen where the user picks an avatar type. The two type labels are read
 * from string resources when the object is built, so they follow the locale active at that moment.
 * The chosen style sample lives in selectedStyle. Choosing a style publishes navigation arguments,
 * through the base class's navigation value, that carry that sample to the options screen.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.chooseType

import android.content.Context

import androidx.lifecycle.MutableLiveData

import navigation.AvatarDirections.ToOptions as NavArguments

import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType

import callbacks.BaseViewModel

class ChooseAvatarTypeViewModel(private val context: Context) : BaseViewModel() {
    var typeText = MutableLiveData("")
    var feminineLabel: String = context.getString(R.string.avatar_type_feminine)
    var masculineLabel: String = context.getString(R.string.avatar_type_masculine)
    var navigateEvent = SingleLiveEvent<Boolean>()

    /** The chosen type's style sample (one of the two below, or none yet). */
    val selectedStyle = MutableLiveData<AiSample?>()
    val openAddImage = SingleLiveEvent<Boolean>()
    var femaleStyle: AiSample? = null
    var maleStyle: AiSample? = null

    /**
     * Passing null clears the selection, so selectedStyle's observers receive null.
     */
    fun selectSample(sample: AiSample?) {
        selectedStyle.value = sample
    }

    override fun setupScreen() {
        setShowAds(false)
        showToolbar(ToolbarType.BACK, context.getString(R.string.choose_avatar_type_title), false)
    }

    /**
     * A fresh argument set is built on each call, so no earlier choice is carried over. The sample
     * is stored under the key "avatarStyle", which the receiving screen has to read with that
     * exact key.
     */
    fun selectAvatarStyle(sample: AiSample) {
        val args = NavArguments()
        args.arguments.put("avatarStyle", sample)
        navigation.value = args
    }
}
