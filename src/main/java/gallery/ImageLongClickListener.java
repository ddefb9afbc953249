/*
 * Per-item long-press listener that switches its GalleryAdapter into selection mode and marks the
 * pressed item.
 */
package gallery;

import android.view.View;

import com.privolor.wavesomeai.ui.screens.mygallery.GalleryImageViewData;

public final class ImageLongClickListener implements View.OnLongClickListener {

    public final GalleryAdapter owner;
    public final GalleryImageViewData imageViewData;

    public ImageLongClickListener(GalleryAdapter owner, GalleryImageViewData imageViewData) {
        this.owner = owner;
        this.imageViewData = imageViewData;
    }

    // A long press enters selection mode and toggles the pressed image.
    @Override
    public final boolean onLongClick(View v) {
        GalleryAdapter adapter = owner;
        GalleryImageViewData viewData = imageViewData;
        // When selection mode is already on, the press is consumed but changes nothing.
        if (!adapter.isSelecting) {
            adapter.isSelecting = true;
            viewData.isSelected = !viewData.isSelected;
            adapter.callbacks.onSelectionModeStarted();
            // Rebinds every row, not just the pressed one, since the mode change affects them all.
            adapter.notifyDataSetChanged();
        }
        // Returning true consumes the long press, so Android does not also deliver a normal click.
        return true;
    }
}
