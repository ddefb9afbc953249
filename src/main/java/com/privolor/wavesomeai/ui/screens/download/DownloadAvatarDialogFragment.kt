/*
 * Dialog that previews an avatar and saves it. Its image values go into fragment arguments and are
 * read back through getters. Once the view exists, they go to the view model's load, and the
 * download button calls download. Observers on saveFinishedEvent, errorEvent and progressEvent
 * switch view groups, show toasts, dismiss the dialog or forward progress. The HD option opens the
 * premium screen with a DownloadAvatarUnlockListener that can switch this dialog to X2 scale.
 * setupViews loads the image twice with Picasso, once filtered as the background and once plain,
 * from a file or from a path string.
 */
package com.privolor.wavesomeai.ui.screens.download

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.ui.binding.FragmentDownloadAvatarBinding
import com.privolor.wavesomeai.ui.base.BaseDialogFragment
import com.privolor.wavesomeai.ui.screens.download.OnProgressListener
import preferences.AccountPreferences as AppSettings
import com.privolor.wavesomeai.ui.screens.download.FilterTransformer
import app.util.ToastUtils as ToastUtil
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel as DownloadAvatarViewModel
import java.io.File

/**
 * With the empty constructor no arguments are set, and the getters below then throw from
 * requireArguments. Instances need the secondary constructor or Factory.create.
 */
class DownloadAvatarDialogFragment() : BaseDialogFragment<FragmentDownloadAvatarBinding, DownloadAvatarViewModel>() {

    /** The image's values go into the arguments, so the dialog the system re-creates keeps them. */
    constructor(
        imagePath: String,
        imageUuid: String,
        aspectRatioName: String,
        isLocalFile: Boolean,
        showWatermark: Boolean
    ) : this() {
        // These keys must match the ones the getters read.
        arguments = bundleOf("imagePath" to imagePath, "imageUuid" to imageUuid, "aspectRatioName" to aspectRatioName,
            "isLocalFile" to isLocalFile, "showWatermark" to showWatermark)
    }

    /**
     * Each read goes to the arguments again. A missing key throws through the non-null assertion.
     */
    private val imagePath get() = requireArguments().getString("imagePath")!!
    private val imageUuid get() = requireArguments().getString("imageUuid")!!
    private val aspectRatioName get() = requireArguments().getString("aspectRatioName")!!
    /**
     * Reads false when the key is absent.
     */
    private val isLocalFile get() = requireArguments().getBoolean("isLocalFile")

    /**
     * progressEvent values are forwarded here and are dropped while this is null.
     */
    private var progressListener: OnProgressListener? = null

    override fun getLayoutId(): Int = R.layout.bsd_fragment_download_avatar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainVM = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts once the view exists. The argument order follows load's parameters, and
        // the last value is passed unchanged.
        viewModel.load(imageUuid, imagePath, isLocalFile, aspectRatioName, "/avatars")
    }

    override fun initListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.hdOption.setOnClickListener {
            val bundle = Bundle().apply {
                // The listener holds this fragment, so unlocking on the premium screen can change
                // this dialog's view model and binding.
                putParcelable("listener", DownloadAvatarUnlockListener(this@DownloadAvatarDialogFragment))
            }
            findNavController().navigate(R.id.getPremiumFragment, bundle)
        }

        binding.downloadButton.setOnClickListener {
            viewModel.download()
        }

        viewModel.saveFinishedEvent.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                binding.optionsGroup.visibility = View.GONE
                binding.savedGroup.visibility = View.VISIBLE
                binding.contentGroup.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.progressText.visibility = View.GONE
                // Tapping outside closes the dialog again.
                dialog?.setCanceledOnTouchOutside(true)
                ToastUtil.showToast(requireContext(), R.string.image_saved)
                // Allowing state loss keeps the dismiss from throwing if the fragment's state was
                // already saved when the event arrives.
                dismissAllowingStateLoss()
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error) {
                // The save options come back, so the download can be tried again.
                showDefaultState()
                ToastUtil.showToast(requireContext(), R.string.image_error_saving)
            }
        }

        viewModel.progressEvent.observe(viewLifecycleOwner) {
            progressListener?.onProgress(it)
        }
    }

    override fun setupViews() {
        // A local path is loaded as a File. Otherwise the path string is handed to Picasso
        // directly.
        if (isLocalFile) {
            Picasso.get()
                .load(File(imagePath))
                .apply { transform(FilterTransformer(context as FragmentContextWrapper, 2)) }
                .into(binding.backgroundImage, null)

            Picasso.get()
                .load(File(imagePath))
                .into(binding.avatarImage, null)
        } else {
            Picasso.get()
                .load(imagePath)
                .apply { transform(FilterTransformer(context as FragmentContextWrapper, 2)) }
                .into(binding.backgroundImage, null)

            Picasso.get()
                .load(imagePath)
                .into(binding.avatarImage, null)
        }

        // The HD size label depends on AppSettings.isAlwaysEnabled.
        binding.hdSizeText.text = if (AppSettings.isAlwaysEnabled()) {
            getString(R.string.avatar_size_hd)
        } else {
            getString(R.string.avatar_size_hd_no_watermark)
        }

        // The default state is applied 100 ms after setup, posted on the main looper, not straight
        // away.
        Handler(Looper.getMainLooper()).postDelayed({
            showDefaultState()
        }, 100)
    }

    fun onBindingDestroyed() {}

    /**
     * Shows the options and content, hides the saved view and the progress views, and allows
     * closing by an outside tap. It is used after setup, on error and after an unlock.
     */
    fun showDefaultState() {
        binding.optionsGroup.visibility = View.VISIBLE
        binding.savedGroup.visibility = View.GONE
        binding.contentGroup.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.progressText.visibility = View.GONE
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * When not given, isLocalFile and showWatermark both default to true.
     */
    companion object Factory {
        fun create(
            imagePath: String,
            imageUuid: String,
            isLocalFile: Boolean = true,
            aspectRatioName: String,
            showWatermark: Boolean = true
        ) = DownloadAvatarDialogFragment(
            imagePath = imagePath,
            imageUuid = imageUuid,
            aspectRatioName = aspectRatioName,
            isLocalFile = isLocalFile,
            showWatermark = showWatermark
        )

        /**
         * Gives DownloadAvatarUnlockListener access to the fragment's binding.
         */
        fun getBinding(frag: DownloadAvatarDialogFragment) = frag.binding
    }
}
