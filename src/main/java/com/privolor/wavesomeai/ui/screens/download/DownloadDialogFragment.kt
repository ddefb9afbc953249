/*
 * A bottom sheet that shows an image's thumbnail and its 1x, 2x and 4x resolutions, and saves the
 * image through a DownloadViewModel scoped to the activity. The image's values travel in the
 * fragment arguments, and onViewCreated copies them into the view model before loading the
 * thumbnail with Picasso and attaching the click listeners. startUpscale switches the sheet to a
 * progress state, stops it from being dismissed and calls download. The view model answers with
 * saveFinishedEvent, which restores the content and closes the sheet, or with errorEvent, which
 * only restores the content so the sheet stays open.
 */
package com.privolor.wavesomeai.ui.screens.download

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.ui.main.MainViewModel
import app.ui.binding.DownloadLayoutBinding
import com.privolor.wavesomeai.ui.base.BaseBottomSheetDialogFragment
import download.image.BottomSheetShowListener
import ui.ActionClickListener
import ui.ViewClickListener
import app.sketch.options.ToggleClickListener
import listeners.OptionClickListener
import tasks.DelayedAction
import java.io.File

class DownloadDialogFragment() : BaseBottomSheetDialogFragment() {

    /** The image's values go into the arguments, so the sheet the system re-creates keeps them. */
    constructor(
        imagePath: String,
        imagePrompt: String,
        imageUuid: String,
        isLocalImage: Boolean,
        aspectRatioName: String
    ) : this() {
        // These keys must match the getters below, which read them back with the same names.
        arguments = bundleOf("imagePath" to imagePath, "imagePrompt" to imagePrompt, "imageUuid" to imageUuid,
            "isLocalImage" to isLocalImage, "aspectRatioName" to aspectRatioName)
    }

    /**
     * The getters read the bundle on every access; requireArguments throws when no bundle was set,
     * and !! throws when a key is missing.
     */
    private val imagePath get() = requireArguments().getString("imagePath")!!
    private val imageUuid get() = requireArguments().getString("imageUuid")!!
    /**
     * getBoolean gives false when the key is absent, so a missing flag treats the image as remote.
     */
    private val isLocalImage get() = requireArguments().getBoolean("isLocalImage")
    private val aspectRatioName get() = requireArguments().getString("aspectRatioName")!!

    /**
     * Never assigned in this class; while it is null, startUpscale and showContent skip the
     * hideable toggle.
     */
    var layout: FrameLayout? = null
    /**
     * Scoped to the activity, so values left by an earlier sheet, such as scaleType, are still set
     * when a new sheet opens.
     */
    lateinit var viewModel: DownloadViewModel

    /** _____________________________________________________________________________________________
     *
     * Fragment Lifecycle.
     * ____________________________________________________________________________________________ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned instance is discarded; only its creation in the activity's store matters
        // here.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java) // init shared vm
        viewModel = ViewModelProvider(requireActivity()).get(DownloadViewModel::class.java)
        applyDialogStyle()
    }

    /**
     * Set in onCreateView; calling getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DownloadLayoutBinding
    fun getBinding(): DownloadLayoutBinding {
        return binding
    }

    /** _____________________________________________________________________________________________
     *
     * View Lifecycle.
     * ____________________________________________________________________________________________ */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsd_fragment_download, container, false)
        // The fragment, rather than the view lifecycle, owns the LiveData used by the layout's
        // binding expressions.
        binding.lifecycleOwner = this

        // We must override the default window background color.
        if (dialog != null) {
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
            // Tapping outside closes the sheet until startUpscale turns this off for the duration
            // of a download.
            dialog!!.setCanceledOnTouchOutside(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?
    ) {

        // The previous sheet's values in the shared view model are overwritten each time the view
        // is created.
        viewModel.imageUuid = imageUuid
        viewModel.imagePath = imagePath
        viewModel.saveToGallery = isLocalImage

        val aspectRatios = viewModel.userRepository.config.aspectRatios
        // If the config has no list or no ratio with this name, the three texts keep whatever the
        // shared view model last held.
        val selectedAspectRatio = aspectRatios?.firstOrNull { it.name == aspectRatioName }
        if (selectedAspectRatio != null) {
            // A "1x" scale with width 512 and height 768 gives "512x768"; a missing scale gives
            // "nullxnull".
            viewModel.resolution1xText.setValue("${selectedAspectRatio.scales["1x"]?.width}x${selectedAspectRatio.scales["1x"]?.height}")
            viewModel.resolution2xText.setValue("${selectedAspectRatio.scales["2x"]?.width}x${selectedAspectRatio.scales["2x"]?.height}")
            viewModel.resolution4xText.setValue("${selectedAspectRatio.scales["4x"]?.width}x${selectedAspectRatio.scales["4x"]?.height}")
        }

        // Load image thumbnail.
        Picasso.get().apply {
            // A local image is loaded from the file path, and a remote one from the same string
            // used as a URL.
            val creator = if (isLocalImage) {
                load(File(imagePath))
            } else {
                load(imagePath)
            }
            creator.into(getBinding().featureIconView, null)
        }

        // Runs DelayedAction with code 2 on the main thread 100 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(2, this), 100)

        // Handle actions.
        getBinding().downloadLayout.setOnClickListener(ViewClickListener(1, this))
        // Each listener receives this fragment together with a number.
        getBinding().sizesLayout.setOnClickListener(OptionClickListener(2, this))
        getBinding().featureLayout.setOnClickListener(ActionClickListener(1, this))
        getBinding().containerLayout.setOnClickListener(ToggleClickListener(this, 1))

        // dismissAllowingStateLoss does not throw if the event arrives after the state has been
        // saved, which plain dismiss would.
        viewModel.saveFinishedEvent.observe(viewLifecycleOwner) { saveFinished ->
            if (saveFinished) {
                showContent()
                dismissAllowingStateLoss()
            }
        }

        // On an error the sheet stays open with its content restored, so the user can choose
        // again.
        viewModel.errorEvent.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                showContent()
            }
        }

        // Resolution Interval text observers.
        viewModel.resolution1xText.observe(viewLifecycleOwner) { text ->
            getBinding().downloadTextView.text = text
        }
        // The 2x text goes to sizeTextView and the 4x text to featureTextView; these observers
        // still receive the values set above, because LiveData hands the latest value to each new
        // active observer.
        viewModel.resolution2xText.observe(viewLifecycleOwner) { text ->
            getBinding().sizeTextView.text = text
        }
        viewModel.resolution4xText.observe(viewLifecycleOwner) { text ->
            getBinding().featureTextView.text = text
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog and throws ClassCastException
        // otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The window animation is set again on every start, after the dialog's window exists.
        window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
    }

    /**
     * Needs the binding, so it works only after onCreateView; while the download runs, neither an
     * outside tap nor a swipe can hide the sheet, provided layout is set.
     */
    fun startUpscale() {
        getBinding().dividerView.visibility = View.VISIBLE
        getBinding().playIconView.visibility = View.GONE
        getBinding().iconView.visibility = View.GONE
        getBinding().titleView.visibility = View.GONE
        getBinding().progressBar.visibility = View.VISIBLE

        dialog?.setCanceledOnTouchOutside(false)

        layout?.let {
            val behaviour = BottomSheetBehavior.from(it)
            behaviour.isHideable = false
        }

        viewModel.download()
    }

    /**
     * Undoes startUpscale, except that iconView stays hidden in both states.
     */
    fun showContent() {
        getBinding().playIconView.visibility = View.VISIBLE
        getBinding().iconView.visibility = View.GONE
        getBinding().titleView.visibility = View.VISIBLE
        getBinding().progressBar.visibility = View.GONE
        getBinding().dividerView.visibility = View.GONE

        dialog?.setCanceledOnTouchOutside(true)

        layout?.let {
            val behaviour = BottomSheetBehavior.from(it)
            behaviour.isHideable = true
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
