/*
 * Lists AvatarOption labels with no preview image. A tap reaches the listener along with this
 * adapter's isSkinTone flag, so one listener can serve both the skin-tone list and the hair-colour
 * list.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.options

import android.content.Context
import com.privolor.wavesomeai.data.entities.image.avatar.AvatarOption
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarListAdapter

/** Skin tones or hair colours of the avatar options screen. */
class AvatarOptionAdapter(
    context: Context,
    items: List<AvatarOption>,
    private val isSkinTone: Boolean,
    private val listener: OptionSelectListener,
) : AvatarListAdapter<AvatarOption>(context, items) {

    interface OptionSelectListener {
        fun onOptionSelected(option: AvatarOption, index: Int, isSkinTone: Boolean)
    }

    override fun titleOf(item: AvatarOption) = item.label

    /**
     * The index goes on as well, so the listener can tell which position was chosen.
     */
    override fun onItemSelected(item: AvatarOption, index: Int) = listener.onOptionSelected(item, index, isSkinTone)
}
