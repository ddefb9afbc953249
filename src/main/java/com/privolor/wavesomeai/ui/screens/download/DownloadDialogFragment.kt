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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.data.entities.request.UpscaleImageBody
import com.privolor.wavesomeai.ui.main.MainViewModel
import app.media.ImageStorage
import app.ui.binding.DownloadLayoutBinding
import com.privolor.wavesomeai.ui.base.BaseBottomSheetDialogFragment
import download.image.BottomSheetShowListener
import download.image.ImageFetcher as ImageDownloadTask
import download.image.SaveAndCleanupCallback
import download.image.SaveResultCallback
import ui.ActionClickListener
import ui.ViewClickListener
import app.sketch.options.ToggleClickListener
import listeners.OptionClickListener
import tasks.DelayedAction
import logging.Logger as AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException

/**
 * Bottom sheet that saves one image at the chosen scale, either to the gallery or to local JPEG
 * storage.
 */
class DownloadDialogFragment(
    private val imagePath: String,
    private val imagePrompt: String,
    private val imageUuid: String,
    private val isLocalImage: Boolean,
    private val aspectRatioName: String
) : BaseBottomSheetDialogFragment() {

    var layout: FrameLayout? = null
    lateinit var viewModel: DownloadViewModel

    /** _____________________________________________________________________________________________
     *
     * Fragment Lifecycle.
     * ____________________________________________________________________________________________ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only forces creation of the activity-scoped MainViewModel; the returned instance is not
        // kept.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java) // init shared vm
        viewModel = ViewModelProvider(requireActivity()).get(DownloadViewModel::class.java)
        applyDialogStyle()
    }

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
        binding.lifecycleOwner = this

        // We must override the default window background color.
        if (dialog != null) {
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature only takes effect before the dialog's content view is set, so it has
            // to happen here rather than later.
            dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCanceledOnTouchOutside(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?
    ) {

        // The view model is activity-scoped and may still hold a previous image's values, so every
        // show resets them.
        viewModel.imageUuid = imageUuid
        viewModel.imagePath = imagePath
        viewModel.saveToGallery = isLocalImage

        val aspectRatios = viewModel.userRepository.config.aspectRatios
        // With no matching name, the labels keep their empty initial text. A scale of 1024 by 768
        // reads "1024x768", and a missing key reads "nullxnull".
        val selectedAspectRatio = aspectRatios?.firstOrNull { it.name == aspectRatioName }
        if (selectedAspectRatio != null) {
            viewModel.resolution1xText.setValue("${selectedAspectRatio.scales["1x"]?.width}x${selectedAspectRatio.scales["1x"]?.height}")
            viewModel.resolution2xText.setValue("${selectedAspectRatio.scales["2x"]?.width}x${selectedAspectRatio.scales["2x"]?.height}")
            viewModel.resolution4xText.setValue("${selectedAspectRatio.scales["4x"]?.width}x${selectedAspectRatio.scales["4x"]?.height}")
        }

        // Load image thumbnail.
        Picasso.get().apply {
            // Local images load from a file, remote ones from the string as a URL.
            val creator = if (isLocalImage) {
                load(File(imagePath))
            } else {
                load(imagePath)
            }
            creator.into(getBinding().featureIconView, null)
        }

        // Runs DelayedAction on the main thread 100 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(2, this), 100)

        // Handle actions.
        getBinding().downloadLayout.setOnClickListener(ViewClickListener(1, this))
        getBinding().sizesLayout.setOnClickListener(OptionClickListener(2, this))
        getBinding().featureLayout.setOnClickListener(ActionClickListener(1, this))
        getBinding().containerLayout.setOnClickListener(ToggleClickListener(this, 1))

        // State loss is allowed because the event can arrive after onSaveInstanceState, when a
        // plain dismiss would throw.
        viewModel.saveFinishedEvent.observe(viewLifecycleOwner) { saveFinished ->
            if (saveFinished) {
                showContent()
                dismissAllowingStateLoss()
            }
        }

        // On error the sheet stays open with its idle controls restored.
        viewModel.errorEvent.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                showContent()
            }
        }

        // Resolution Interval text observers.
        viewModel.resolution1xText.observe(viewLifecycleOwner) { text ->
            getBinding().downloadTextView.text = text
        }
        viewModel.resolution2xText.observe(viewLifecycleOwner) { text ->
            getBinding().sizeTextView.text = text
        }
        viewModel.resolution4xText.observe(viewLifecycleOwner) { text ->
            getBinding().featureTextView.text = text
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Set in onStart because the dialog window exists by then.
        window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
    }

    /**
     * Shows progress and blocks outside-touch dismissal until saveFinishedEvent or errorEvent
     * leads to showContent.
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

        // X1 needs no server call. A local image is copied to the gallery, and an existing JPEG
        // for the uuid finishes at once. Otherwise the original is downloaded on a background
        // thread, and results are posted to the main looper.
        if (viewModel.scaleType == LocalImageConfig.ScaleType.X1) {
            if (viewModel.saveToGallery) {
                ImageStorage.saveImageToGallery(viewModel.context, viewModel.imagePath, null, SaveResultCallback(viewModel))
            } else if (ImageStorage.fileExists(ImageStorage.jpegFileName(viewModel.imageUuid))) {
                viewModel.saveFinishedEvent.postValue(true)
            } else {
                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())
                executor.execute(ImageDownloadTask(viewModel, viewModel.imagePath, handler, viewModel.imageUuid))
            }

        } else {
            val imageUuid = viewModel.imageUuid
            // scaleType.size is sent as the upscale ratio and also goes into the saved file name.
            val ratio = viewModel.scaleType.size
            val disposables = viewModel.compositeDisposable
            val apiService = viewModel.aiRepository

            // The request runs on the io scheduler and results arrive on the main thread, where
            // the LiveData events are set.
            val disposable = apiService.api.upscaleImage(UpscaleImageBody(imageUuid, ratio))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response != null) {
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The response is written to a temp file first, and
                                // SaveAndCleanupCallback receives that path along with the view
                                // model.
                                val temp = File.createTempFile("wave", ".jpeg")
                                val saved = ImageStorage.writeStreamToFile(responseBody.source().inputStream(), temp.absolutePath)
                                if (saved) {
                                    ImageStorage.saveImageToGallery(viewModel.context, temp.absolutePath,
                                        if (ratio == 1) ImageStorage.jpegFileName(imageUuid) else "${imageUuid}_x${ratio}.jpeg",
                                        SaveAndCleanupCallback(viewModel, temp.absolutePath))
                                } else {
                                    viewModel.errorEvent.postValue(true)
                                }
                            }
                        } else  {
                            viewModel.errorEvent.postValue(true)
                        }
                    } else {
                        viewModel.errorEvent.postValue(true)
                    }
                }, { exception ->
                    AppLogger.error("DownloadViewModel", "error: ", exception)
                    exception.printStackTrace()

                    if (exception is TimeoutException || exception is SocketTimeoutException) {
                        // Time-outs get no special handling.
                    }
                })

            // The subscription belongs to the activity-scoped view model, not to this dialog, so
            // dismissing the sheet does not dispose it.
            disposables.add(disposable)
        }
    }

    /**
     * Reverses startUpscale: restores the idle controls and lets the sheet be dismissed again.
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
