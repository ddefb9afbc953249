/*
 * Lists AiSample titles with their previews loaded from previewUrl; a tap passes only the sample
 * to the listener.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.styles

import android.content.Context
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarListAdapter

/** Style samples of the avatar styles screen, shown as previews. */
class StyleGridAdapter(context: Context, items: List<AiSample>, private val listener: StyleSelectListener) :
    AvatarListAdapter<AiSample>(context, items) {

    interface StyleSelectListener {
        fun onStyleSelected(sample: AiSample)
    }

    override fun titleOf(item: AiSample) = item.title

    /**
     * The return type is non-null, yet an empty previewUrl still hides the image, because the base
     * checks isNullOrEmpty.
     */
    override fun previewOf(item: AiSample): String = item.previewUrl

    override fun onItemSelected(item: AiSample, index: Int) = listener.onStyleSelected(item)
}
