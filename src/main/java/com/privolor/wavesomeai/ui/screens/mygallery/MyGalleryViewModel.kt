/*
 * Keeps the gallery screen's state as LiveData for MyGalleryFragment to observe and serves as the
 * adapter's callbacks. loadImages is the single refresh path. It resets selection, reads the saved
 * images from ImageStorage and publishes their absolute paths along with an empty flag.
 * Selection-mode and select-all events only flip visibility or label values.
 */
package com.privolor.wavesomeai.ui.screens.mygallery

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.media.ImageStorage
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import callbacks.BaseViewModel
import gallery.GalleryAdapter
import gallery.OpenCarouselArgs

class MyGalleryViewModel(private val context: Context): BaseViewModel(), GalleryAdapter.Callbacks {
    /**
     * Absolute file paths in the order ImageStorage returns them.
     */
    val galleryImages = SingleLiveEvent<List<String>>()
    val isLoading = MutableLiveData(false)
    val clearSelection = MutableLiveData(false)
    val showDeleteDialog = SingleLiveEvent<Boolean>()
    val toggleSelectAll = SingleLiveEvent<Boolean>()
    val isEmpty = MutableLiveData(false)
    val selectAllText = MutableLiveData("")

    override fun onRetry() {
        isLoading.setValue(true)
        setLoading(false)
    }

    override fun onImageClicked(position: Int, imagePath: String) {
        // Only the position is sent, so the carousel opens at that index.
        navigationEvent.setValue(OpenCarouselArgs(position))
    }

    /** A long press started selection mode: the select-all and delete actions show. */
    override fun onSelectionModeStarted() {
        actionsVisible.setValue(true)
    }

    /**
     * The resource is resolved here so observers get plain text.
     */
    override fun setSelectAllText(@StringRes resId: Int) {
        selectAllText.setValue(context.getString(resId))
    }

    override fun initScreen() {
        setToolbar(ToolbarType.STANDARD_WITH_TITLE, context.getString(R.string.my_gallery_title), true)
        setLoading(true)
        // Starts with "select all", which matches the state where no item is selected.
        selectAllText.setValue(context.getString(R.string.my_gallery_select_all))
    }

    fun loadImages() {
        // Clearing selection and hiding the actions come first, so the reloaded list never shows
        // stale checkmarks.
        clearSelection.setValue(true)
        actionsVisible.setValue(false)
        isLoading.setValue(false)
        setLoading(true)
        val savedImages = ImageStorage.loadSavedImages()
        // A null result publishes an empty list and shows the empty state. Otherwise each entry's
        // first element supplies the path.
        if (savedImages != null) {
            galleryImages.setValue(savedImages.map { it.first.absolutePath })
            isEmpty.setValue(false)
        } else {
            galleryImages.setValue(emptyList())
            isEmpty.setValue(true)
        }
    }
}
