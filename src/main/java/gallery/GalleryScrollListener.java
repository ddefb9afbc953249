/*
 * Scroll listener tied to a MyGalleryFragment that toggles the binding's bottomGradientView by
 * comparing the new and old vertical scroll offsets.
 */
package gallery;

import android.view.View;

import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryFragment;

import app.ui.binding.MyGalleryBindingBase;

public final class GalleryScrollListener implements View.OnScrollChangeListener {

    public final MyGalleryFragment fragment;

    public GalleryScrollListener(MyGalleryFragment fragment) {
        this.fragment = fragment;
    }

    // Hides the bottom gradient while scrolling down and shows it again otherwise.
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MyGalleryFragment galleryFragment = fragment;
        int i = MyGalleryFragment.DEFAULT_VALUE2;
        // Only a strictly larger scrollY counts as scrolling down; equal offsets, such as a
        // horizontal-only scroll, show the gradient.
        if (scrollY > oldScrollY) {
            ((MyGalleryBindingBase) galleryFragment.getBinding()).bottomGradientView.setVisibility(View.GONE);
        } else {
            ((MyGalleryBindingBase) galleryFragment.getBinding()).bottomGradientView.setVisibility(View.VISIBLE);
        }
    }
}
