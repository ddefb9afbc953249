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
import com.privolor.wavesomeai.ui.screens.local.dialogs.ConfirmDeleteDialog
import common.AvatarsTabClickListener
import com.privolor.wavesomeai.ui.base.BaseFragment as BaseFragment2
import common.DeleteImagesAction
import common.ImageDiffCallback
import common.OpenAddImageAction
import common.ScrollListener
import databinding.LocalFragmentBinding
import listeners.ClickListener
import navigator.AvatarCreatorNavigator
import tabs.PromptsTabClickListener
import utils.Analytics
import utils.FileUtils
import java.io.File

class LocalFragment : BaseFragment2<LocalFragmentBinding, LocalViewModel>(), AvatarCreatorNavigator {

    var imageAdapter: LocalImageAdapter? = null
    override val layoutId: Int
        get() = R.layout.fragment_local
    var currentFolder = "/avatars"

    /**
     * The Parcel methods write no state, so this listener is carried as a live object reference
     * and not as parcelled data.
     */
    val deleteImagesListener: ConfirmDeleteDialog.ConfirmDeleteListener = object : ConfirmDeleteDialog.ConfirmDeleteListener {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        override fun onYesClicked() {
            // Only images marked as selected are deleted. If the adapter is not yet created,
            // nothing is deleted but the reload below still runs.
            val imageUrlsToDelete = imageAdapter?.images?.filter { it.isSelected }?.map { it.imageUrl }
            // Remove the folder holding each selected image
            imageUrlsToDelete?.forEach { imageUrl ->
                FileUtils.deleteFolder(File(imageUrl).parentFile)
            }
            // refresh
            viewModel.loadImages(currentFolder)
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        with(viewModel) {
            localImagesEvent.observe(viewLifecycleOwner) { localImages ->
                imageAdapter?.let { adapter ->
                    val newImages = localImages.map { LocalImageViewData(false, it.first, it.second) }
                    // The diff uses the current adapter.images as the old list, so it must run
                    // before that list is cleared below.
                    val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(ImageDiffCallback(adapter.images, newImages))
                    result.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    adapter.images.clear()
                    // The adapter stores fresh copies, so later selection changes never touch the
                    // objects used for the diff.
                    adapter.images.addAll(newImages.map { LocalImageViewData(it.isSelected, it.imageUrl, it.sketchUrl) })
                }
            }

            // Selection mode is turned off and every flag is cleared. Any item may change, so the
            // whole list is rebound.
            selectionCleared.observe(viewLifecycleOwner) {
                imageAdapter?.let {
                    it.isSelectionMode = false
                    for (image in it.images)
                        image.isSelected = false
                    it.notifyDataSetChanged()
                }
            }

            deleteClicked.observe(viewLifecycleOwner) {
                // Only open the confirmation while this screen is the current destination
                val navController = findNavController()
                // This relies on the destination label in the navigation graph being exactly
                // "LocalFragment".
                if (navController.currentDestination?.label == LocalFragment::class.simpleName) {
                    navigationEvent.k(DeleteImagesAction(deleteImagesListener))
                }
            }

            selectAllClicked.observe(viewLifecycleOwner) {
                imageAdapter?.let {
                    // This is a toggle. If every image is selected, all are cleared and the label
                    // offers "select all". Otherwise all are selected and the label offers
                    // "unselect all".
                    if (it.areAllSelected()) {
                        imageAdapter?.let { adapter ->
                            for (image in adapter.images)
                                image.isSelected = false
                            adapter.notifyDataSetChanged()
                            adapter.viewModel.setSelectAllLabel(R.string.local_frag_select_all)
                        }
                    } else {
                        imageAdapter?.let { adapter ->
                            for (image in adapter.images)
                                image.isSelected = true
                            adapter.notifyDataSetChanged()
                            adapter.viewModel.setSelectAllLabel(R.string.local_frag_unselect_all)
                        }
                    }
                }
            }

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
        Analytics.logScreenView("MyGalleryScreen")

        binding.apply {
            val context = requireContext()
            // The adapter shares this fragment's view model, which it uses to update the
            // select-all label.
            imageAdapter = LocalImageAdapter(viewModel!!, context)

            imagesRecyclerView.apply {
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

    fun onTabClicked(tab: View) {
        // The clicked tab is shown in dark blue, and the other tabs in light gray.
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

    public override fun onDestroyBinding() {}

    override fun onAddImageClicked() {
        viewModel.navigationEvent.k(OpenAddImageAction())
    }
}
