/*
 * Shows the saved images in a three-column grid and applies what the view model publishes to a
 * GalleryAdapter. New path lists are diffed against the adapter's current items. Selection is
 * reset and toggled by changing the items' isSelected flags in place. The delete confirmation
 * removes the selected images from storage and then asks the view model to reload. Every observer
 * that touches the adapter does nothing while it is still null.
 */
package com.privolor.wavesomeai.ui.screens.mygallery

import android.os.Parcel
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.MyGalleryBindingBase
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.mygallery.dialogs.ConfirmDeleteDialog
import gallery.GalleryAdapter
import gallery.GalleryDiffCallback
import gallery.GalleryFragmentBase
import gallery.GalleryScrollListener
import gallery.OpenDeleteDialogArgs
import util.DelayHelper
import app.media.ImageStorage
import java.io.File

class MyGalleryFragment : GalleryFragmentBase<MyGalleryBindingBase, MyGalleryViewModel>() {

    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_gallery
    }

    override fun setupViews() {

    }

    private var adapter: GalleryAdapter? = null
    override fun setupObservers() {
        super.setupObservers()
        viewModel.galleryImages.observe(viewLifecycleOwner) { images ->
            adapter?.also { adapter ->
                val imageViewDataList = images.map { imagePath -> GalleryImageViewData(isSelected = false, imageUrl = imagePath) }
                // The callback is given the adapter's live item list, so the diff is computed and
                // dispatched before that list is cleared and refilled.
                val diffResult = DiffUtil.calculateDiff(GalleryDiffCallback(adapter.items, imageViewDataList))
                diffResult.dispatchUpdatesTo(adapter)
                adapter.items.clear()
                // keep copies so later selection changes don't alter the list used for diffing
                adapter.items.addAll(imageViewDataList.map { it.copy() })
            }
        }
        // Any emission ends selection mode and unchecks every item, whatever its Boolean value.
        // Each call to loadImages emits one before the new list is published.
        viewModel.clearSelection.observe(viewLifecycleOwner) {
            adapter?.also { adapter ->
                adapter.isSelecting = false
                adapter.items.forEach { item ->
                    item.isSelected = false
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Both empty-state views are looked up by id and share the same visibility.
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty ->
            listOf(R.id.emptyGalleryIv, R.id.emptyGalleryTv).forEach { binding.root.findViewById<View>(it).isVisible = empty }
        }
        viewModel.showDeleteDialog.observe(viewLifecycleOwner) {
            val destination = findNavController().currentDestination
            // The dialog is requested only while this fragment is the current destination, matched
            // by its label. If anything else is on top, the event is dropped.
            if (destination?.label == MyGalleryFragment::class.simpleName) {
                viewModel.navigationEvent.setValue(OpenDeleteDialogArgs(deleteImagesListener))
            }
        }
        viewModel.toggleSelectAll.observe(viewLifecycleOwner) {
            adapter?.also { adapter ->
                if (adapter.isAllChecked()) {
                    adapter.items.forEach { item ->
                        item.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                    adapter.callbacks.setSelectAllText(R.string.my_gallery_select_all)
                } else {
                    adapter.items.forEach { item ->
                        item.isSelected = true
                    }
                    adapter.notifyDataSetChanged()
                    adapter.callbacks.setSelectAllText(R.string.my_gallery_unselect_all)
                }
            }
        }
    }

    /**
     * The adapter is created and attached before loadImages runs, so the first published list is
     * not dropped by the null-adapter guard in setupObservers.
     */
    override fun initListeners() {
        DelayHelper(11).logScreen("MyGalleryScreen")
        adapter = GalleryAdapter(callbacks = viewModel, context = requireContext())
        binding.interestsRv.layoutManager = GridLayoutManager(context, 3)
        binding.interestsRv.adapter = adapter
        binding.interestsRv.setOnScrollChangeListener(GalleryScrollListener(this))
        viewModel.loadImages()

    }

    /**
     * Handed to the dialog through OpenDeleteDialogArgs. It is a Parcelable-style listener that
     * writes nothing to the parcel.
     */
    val deleteImagesListener = object : ConfirmDeleteDialog.ConfirmDeleteListener {
        override fun onYesClicked() {
            adapter?.also { adapter ->
                val imagesToDelete = adapter.items.filter{ it.isSelected }.map { it.imageUrl }
                for (imagePath in imagesToDelete) {
                    val imageDir = File(imagePath).parentFile
                    ImageStorage.deleteRecursively(imageDir)
                }
            }
            // Reloading resets the selection and hides the actions, then publishes the surviving
            // images for diffing.
            viewModel.loadImages()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

        }
    }
}
