package gallery

import androidx.recyclerview.widget.DiffUtil
import com.privolor.wavesomeai.ui.screens.mygallery.GalleryImageViewData

/**
 * Diff of two gallery lists: the same file is the same item; its contents match when the
 * selection state matches too.
 */
class GalleryDiffCallback(
    private val oldItems: List<GalleryImageViewData>,
    private val newItems: List<GalleryImageViewData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].imageUrl == newItems[newItemPosition].imageUrl

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
