package gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageCardBindingBase
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.mygallery.GalleryImageViewData
import com.squareup.picasso.Picasso
import java.io.File

/**
 * The my-gallery grid's adapter. MyGalleryViewModel implements its callbacks: a tap on an image,
 * the start of selection mode and the select-all label. A tap selects or opens an image
 * (ImageClickListener), a long press starts selection mode (ImageLongClickListener).
 */
class GalleryAdapter(@JvmField val callbacks: Callbacks, context: Context) :
    RecyclerView.Adapter<GalleryAdapter.ImageViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    val items = mutableListOf<GalleryImageViewData>()

    @JvmField var isSelecting = false

    class ImageViewHolder(val binding: ImageCardBindingBase) : RecyclerView.ViewHolder(binding.root)

    fun isAllChecked(): Boolean = items.all { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_gallery_image, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        Picasso.get().load(File(item.imageUrl)).into(holder.binding.imageView)
        // The round check box shows only in selection mode, filled for a selected image.
        holder.binding.selectionView.visibility = if (isSelecting) View.VISIBLE else View.GONE
        holder.binding.selectionView.setImageResource(
            if (item.isSelected) R.drawable.ic_round_checkbox_selected else R.drawable.ic_round_checkbox_unselected
        )
        holder.itemView.setOnClickListener(ImageClickListener(this, item, position))
        holder.itemView.setOnLongClickListener(ImageLongClickListener(this, item))
    }

    override fun getItemCount(): Int = items.size

    interface Callbacks {
        fun onImageClicked(position: Int, imagePath: String)

        fun onSelectionModeStarted()

        fun setSelectAllText(@StringRes resId: Int)
    }
}
