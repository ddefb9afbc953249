package gallery

import androidx.annotation.StringRes

/**
 * The my-gallery grid's adapter. MyGalleryViewModel implements its callbacks: a tap on an image
 * and the select-all label.
 */
class GalleryAdapter {

    interface Callbacks {
        fun onImageClicked(position: Int, imagePath: String)

        fun setSelectAllText(@StringRes resId: Int)
    }
}
