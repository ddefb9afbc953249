/*
 * Shows locally stored images in a two-column grid with tab highlighting, multi-selection and
 * deletion. The view model's LiveData streams drive the screen: each image list is diffed into the
 * adapter, and selection, select-all, delete and add-image events change adapter state or open
 * dialogs. Deletion goes through a confirmation dialog whose listener removes each selected
 * image's parent folder and asks the view model to reload currentFolder. Observers that touch the
 * adapter do nothing until setupViews creates it.
 */
package com.privolor.wavesomeai.ui.screens.local

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.avatar.addImage.AddImageBottomSheetFragment
import com.privolor.wavesomeai.ui.screens.mygallery.dialogs.ConfirmDeleteDialog
import com.privolor.wavesomeai.ui.screens.local.LocalTabClickListener as AvatarsTabClickListener
import com.privolor.wavesomeai.ui.base.BaseFragment as BaseFragment2
import gallery.OpenDeleteDialogArgs as DeleteImagesAction
import gallery.GalleryDiffCallback as ImageDiffCallback
import com.privolor.wavesomeai.ui.screens.local.OpenAddImageAction
import com.privolor.wavesomeai.ui.screens.local.LocalScrollListener as ScrollListener
import app.ui.binding.LocalFragmentBinding
import com.privolor.wavesomeai.ui.screens.local.LocalTabClickListener as ClickListener
import navigation.AvatarCreatorNavigator
import com.privolor.wavesomeai.ui.screens.local.LocalTabClickListener as PromptsTabClickListener
import util.DelayHelper as Analytics
import app.media.ImageStorage as FileUtils
import gallery.GalleryAdapter as LocalImageAdapter
import com.privolor.wavesomeai.ui.screens.mygallery.GalleryImageViewData
import java.io.File

class LocalFragment : BaseFragment2<LocalFragmentBinding, LocalViewModel>(), AvatarCreatorNavigator {

    /**
     * Null until setupViews builds it, so observers use ?.let and drop events that arrive earlier.
     */
    var imageAdapter: LocalImageAdapter? = null
    override fun getLayoutId(): Int
        = R.layout.fragment_local
    /**
     * Folder passed to every loadImages call in this class; no code here reassigns it.
     */
    var currentFolder = "/avatars"

    /**
     * Carried inside the navigation action, so it implements the parcel methods, which write
     * nothing.
     */
    val deleteImagesListener: ConfirmDeleteDialog.ConfirmDeleteListener = object : ConfirmDeleteDialog.ConfirmDeleteListener {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        override fun onYesClicked() {
            // Only selected items' paths are collected; with no adapter this is null, nothing is
            // deleted, but the reload still runs.
            val imageUrlsToDelete = imageAdapter?.items?.filter { it.isSelected }?.map { it.imageUrl }
            // Remove the folder holding each selected image
            imageUrlsToDelete?.forEach { imageUrl ->
                FileUtils.deleteRecursively(File(imageUrl).parentFile)
            }
            // refresh
            viewModel.loadImages(currentFolder)
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        with(viewModel) {
            // Each emitted list becomes fresh view data built from each pair's first value, with
            // every item unselected.
            imagePairs.observe(viewLifecycleOwner) { localImages ->
                imageAdapter?.let { adapter ->
                    val newImages = localImages.map { GalleryImageViewData(false, it.first) }
                    // The diff uses the current adapter.items as the old list, so it must run
                    // before that list is cleared below.
                    val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(ImageDiffCallback(adapter.items, newImages))
                    result.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    adapter.items.clear()
                    // Copies each entry again, so the adapter holds objects separate from the list
                    // given to the diff.
                    adapter.items.addAll(newImages.map { GalleryImageViewData(it.isSelected, it.imageUrl) })
                }
            }

            // Leaves selection mode and unchecks every item, then redraws the whole grid because
            // any row may have changed.
            selectionCleared.observe(viewLifecycleOwner) {
                imageAdapter?.let {
                    it.isSelecting = false
                    for (image in it.items)
                        image.isSelected = false
                    it.notifyDataSetChanged()
                }
            }

            deleteEvent.observe(viewLifecycleOwner) {
                // Only open the confirmation while this screen is the current destination
                val navController = findNavController()
                // The label is compared with the class's simple name, "LocalFragment", so an event
                // raised while another destination is on top opens nothing.
                if (navController.currentDestination?.label == LocalFragment::class.simpleName) {
                    navigationEvent.setValue(DeleteImagesAction(deleteImagesListener))
                }
            }

            // If every item is checked, all are unchecked and the button reads select all;
            // otherwise, including a partial selection, all are checked and it reads unselect all.
            selectAllClicked.observe(viewLifecycleOwner) {
                imageAdapter?.let {
                    if (it.isAllChecked()) {
                        imageAdapter?.let { adapter ->
                            for (image in adapter.items)
                                image.isSelected = false
                            adapter.notifyDataSetChanged()
                            adapter.callbacks.setSelectAllText(R.string.local_frag_select_all)
                        }
                    } else {
                        imageAdapter?.let { adapter ->
                            for (image in adapter.items)
                                image.isSelected = true
                            adapter.notifyDataSetChanged()
                            adapter.callbacks.setSelectAllText(R.string.local_frag_unselect_all)
                        }
                    }
                }
            }

            // The sheet gets an empty argument bundle and this fragment as its listener, the
            // navigator whose onAddImageClicked is below.
            addImageClicked.observe(viewLifecycleOwner) {
                val modalBottomSheet = AddImageBottomSheetFragment()
                val args = Bundle()
                modalBottomSheet.arguments = args
                modalBottomSheet.callbackListener = this@LocalFragment
                modalBottomSheet.show(childFragmentManager, "AddImageBSFragment")
            }
        }
    }

    override fun setupViews() {
        Analytics().logScreen("MyGalleryScreen")

        binding.apply {
            val context = requireContext()
            imageAdapter = LocalImageAdapter(viewModel!!, context)

            imagesRecyclerView.apply {
                // Two columns per row.
                layoutManager = GridLayoutManager(this.context, 2)
                adapter = imageAdapter
                setOnScrollChangeListener(ScrollListener(binding))
            }
            tabAvatars.setOnClickListener(AvatarsTabClickListener(0, binding, this@LocalFragment))
            tabPrompts.setOnClickListener(PromptsTabClickListener(2, binding, this@LocalFragment))
            tabSketches.setOnClickListener(ClickListener(2, binding, this@LocalFragment))

            tabAvatars.performClick() // setups initial states
        }
    }

    /**
     * Colours the tab that is the passed view dark blue and the other two light gray, then reloads
     * currentFolder; a view that is none of the three leaves all gray.
     */
    fun onTabClicked(tab: View) {
        fun highlightTab(tabClicked: View, tab: TextView) {
            tab.setTextColor(ContextCompat.getColor(requireContext(),
                if (tab == tabClicked) R.color.dark_blue else R.color.light_gray_v7))
        }

        binding.apply {
            highlightTab(tab, tabAvatars)
            highlightTab(tab, tabPrompts)
            highlightTab(tab, tabSketches)
            this@LocalFragment.viewModel.loadImages(currentFolder)
        }
    }

    fun onDestroyBinding() {}

    override fun onAddImageClicked() {
        // Navigates through the view model's event rather than directly.
        viewModel.navigationEvent.setValue(OpenAddImageAction())
    }
}
