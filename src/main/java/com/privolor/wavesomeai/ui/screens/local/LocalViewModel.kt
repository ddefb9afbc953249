/*
 * Backs the local images screen. loadImages reads saved images from storage into imagePairs and
 * sets isEmpty. The adapter callbacks turn on selection mode and hide the bottom navigation, or
 * send a navigation event with the clicked position. SingleLiveEvent fields carry one-shot events,
 * while MutableLiveData fields hold screen state.
 */
package com.privolor.wavesomeai.ui.screens.local

import android.content.Context
import androidx.lifecycle.MutableLiveData
import callbacks.BaseViewModel
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import gallery.GalleryAdapter as LocalImagesAdapter
import gallery.OpenCarouselArgs as OpenLocalImageDirections
import app.media.ImageStorage as LocalImageStorage

class LocalViewModel(val context: Context) : BaseViewModel(), LocalImagesAdapter.Callbacks {

    val imagePairs = SingleLiveEvent<List<Pair<String, String>>>()
    val selectionEnabled = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val deleteEvent = SingleLiveEvent<Boolean>()
    val dialogEvent = SingleLiveEvent<Boolean>()
    /** The screen's clear-selection, select-all and add-image actions. */
    val selectionCleared = SingleLiveEvent<Boolean>()
    val selectAllClicked = SingleLiveEvent<Boolean>()
    val addImageClicked = SingleLiveEvent<Boolean>()
    val isEmpty = MutableLiveData(false)
    val title = MutableLiveData("")


    override fun initScreen() {
        setupToolbar(ToolbarType.STANDARD_WITH_TITLE, context.getString(R.string.local_frag_title), true)
        setBottomNavigationVisible(true)
        // title holds the select-all label, not the toolbar title. setSelectAllText replaces it
        // later.
        title.value = context.getString(R.string.local_frag_select_all)
    }

    fun loadImages(@Suppress("UNUSED_PARAMETER") folder: String) {
        isLoading.value = true
        // Each load leaves selection mode and shows the bottom navigation again, undoing what
        // onSelectionModeStarted set.
        selectionEnabled.value = false
        setBottomNavigationVisible(true)

        val localImageConfigs = LocalImageStorage.loadSavedImages()
        // Only a null result counts as empty. A non-null but empty list still sets isEmpty to
        // false.
        if (localImageConfigs != null) {
            // Each pair maps an image file's absolute path to its sketch path; the program saves
            // no sketch with an image, so that is empty.
            imagePairs.value = ArrayList<Pair<String, String>>(
                localImageConfigs.map { it.first.absolutePath to "" })
            isEmpty.value = false
        }
        else {
            imagePairs.value = emptyList()
            isEmpty.value = true
        }
        isLoading.value = false
    }


    override fun onSelectionModeStarted() {
        selectionEnabled.value = true
        setBottomNavigationVisible(false)
    }

    override fun onImageClicked(position: Int, imagePath: String) {
        // The carousel is opened by list position alone.
        navigationEvent.value = OpenLocalImageDirections(position)
    }

    /**
     * @param newLabelId as String resources
     */
    override fun setSelectAllText(newLabelId: Int) {
        title.value = context.getString(newLabelId)
    }
}
