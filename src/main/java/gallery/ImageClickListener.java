/*
 * Per-item click listener holding its adapter, view data and position. Depending on the adapter's
 * isSelecting flag, it either toggles the item's selection or reports the click through the
 * adapter's callbacks.
 */
package gallery;

import android.view.View;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.mygallery.GalleryImageViewData;

public final class ImageClickListener implements View.OnClickListener {

    public final GalleryAdapter owner;
    public final GalleryImageViewData imageViewData;
    /**
     * Captured when the listener is created and passed unchanged to notifyItemChanged and
     * onImageClicked.
     */
    public final int position;

    public ImageClickListener(GalleryAdapter owner, GalleryImageViewData imageViewData, int position) {
        this.owner = owner;
        this.imageViewData = imageViewData;
        this.position = position;
    }

    // In selection mode a click toggles the image, otherwise it opens it.
    @Override
    public final void onClick(View v) {
        GalleryAdapter adapter = owner;
        GalleryImageViewData viewData = imageViewData;
        int pos = position;
        if (adapter.isSelecting) {
            viewData.isSelected = !viewData.isSelected;
            adapter.notifyItemChanged(pos);
            // After this toggle, the label becomes unselect-all only if isAllChecked reports every
            // item selected; otherwise it reads select-all.
            adapter.callbacks.setSelectAllText(adapter.isAllChecked() ? R.string.my_gallery_unselect_all :
                    R.string.my_gallery_select_all);
        } else {
            adapter.callbacks.onImageClicked(pos, viewData.imageUrl);
        }
    }
}
