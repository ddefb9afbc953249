/*
 * Supplies the data for the avatar options screen. Aspect ratios come from UserRepository, while
 * the skin tones and hair colours are fixed lists built inside the class. setupScreen turns ads
 * off and shows a back toolbar with the same title the type screen uses; only its last argument
 * differs, true here and false there.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.options

import android.content.Context

import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.data.entities.image.avatar.AvatarOption
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType

import repository.UserRepository

import callbacks.BaseViewModel


class AvatarOptionsViewModel(val context: Context, private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Returns the repository's list unchanged, with no filtering or caching here.
     */
    fun getAspectRatios(): List<AspectRatio> {
        return userRepository.getAspectRatios()
    }

    override fun setupScreen() {
        setShowAds(false)
        showToolbar(ToolbarType.BACK, context.getString(R.string.choose_avatar_type_title), true)
    }

    /**
     * A new list is built on each call, so callers may change it without touching later results.
     * The four tones appear in this fixed order. In each pair the first string is title-cased, and
     * "Mid" becomes "medium" in the second.
     */
    fun getSkinTones(): ArrayList<AvatarOption> {
        return arrayListOf(
            AvatarOption("Light", "light"),
            AvatarOption("Mid Light", "medium light"),
            AvatarOption("Mid Dark", "medium dark"),
            AvatarOption("Dark", "dark")
        )
    }

    /**
     * Builds a new list of twelve colours on each call, in this order, with the same title-case
     * and lower-case pairing.
     */
    fun getHairColors(): ArrayList<AvatarOption> {
        return arrayListOf(
            AvatarOption("Black", "black"),
            AvatarOption("Brown", "brown"),
            AvatarOption("Blonde", "blonde"),
            AvatarOption("Red", "red"),
            AvatarOption("Orange", "orange"),
            AvatarOption("Green", "green"),
            AvatarOption("Blue", "blue"),
            AvatarOption("Purple", "purple"),
            AvatarOption("Pink", "pink"),
            AvatarOption("Rainbow", "rainbow"),
            AvatarOption("White", "white"),
            AvatarOption("Gray", "gray"),
        )
    }

}
