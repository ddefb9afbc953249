package com.privolor.wavesomeai.ui.screens.local

import android.content.Context
import androidx.lifecycle.MutableLiveData
import callbacks.BaseViewModel
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import localimages.LocalImagesAdapter
import localimages.OpenLocalImageDirections
import storage.LocalImageStorage

class LocalViewModel(val context: Context) : BaseViewModel(), LocalImagesAdapter.Listener {

    val imagePairs = SingleLiveEvent<List<Pair<String, String>>>()
    val selectionEnabled = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val deleteEvent = SingleLiveEvent<Boolean>()
    val dialogEvent = SingleLiveEvent<Boolean>()
    val isEmpty = MutableLiveData(false)
    val title = MutableLiveData("")


    override fun initScreen() {
        setupToolbar(ToolbarType.STANDARD_WITH_TITLE, context.getString(R.string.local_frag_title), true)
        showBottomNavigation(true)
        title.value = context.getString(R.string.local_frag_select_all)
    }

    /**
     * Every reload leaves selection mode and shows the bottom navigation again.
     */
    fun loadImages() {
        isLoading.value = true
        selectionEnabled.value = false
        showBottomNavigation(true)

        // A null result shows an empty list and sets isEmpty.
        val localImageConfigs = LocalImageStorage.getLocalImages()
        if (localImageConfigs != null) {
            // Each pair maps an image file's absolute path to its sketch path.
            imagePairs.value = ArrayList<Pair<String, String>>(
                localImageConfigs.map { it.first.absolutePath to it.second.sketchPath })
            isEmpty.value = false
        }
        else {
            imagePairs.value = emptyList()
            isEmpty.value = true
        }
    }


    override fun onSelectionStarted() {
        selectionEnabled.value = true
        // Bottom navigation stays hidden while selecting until loadImages runs again.
        showBottomNavigation(false)
    }

    override fun onImageClicked(position: Int, imagePath: String) {
        // Only the list position is passed to the destination.
        navigationEvent.value = OpenLocalImageDirections(position)
    }

    /**
     * @param newLabelId as String resources
     */
    override fun onSelectionLabelChanged(newLabelId: Int) {
        title.value = context.getString(newLabelId)
    }
}
