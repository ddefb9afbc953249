/*
 * Lists Block titles with no preview image; a tap highlights the block and passes it to the
 * listener.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.styles

import android.content.Context
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarListAdapter

/** Style categories of the avatar styles screen. */
class CategoryAdapter(context: Context, items: List<Block>, private val listener: BlockSelectListener) :
    AvatarListAdapter<Block>(context, items) {

    interface BlockSelectListener {
        fun onBlockSelected(block: Block)
    }

    override fun titleOf(item: Block) = item.title

    /**
     * The index is dropped, so the listener gets only the block.
     */
    override fun onItemSelected(item: Block, index: Int) = listener.onBlockSelected(item)
}
