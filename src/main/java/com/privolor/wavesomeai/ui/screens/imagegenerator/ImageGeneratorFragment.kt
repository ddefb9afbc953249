package com.privolor.wavesomeai.ui.screens.imagegenerator

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.base.CallbackForwarder
import app.imagegen.inject.ImageGeneratorFragmentArgs
import app.imagegen.inject.InjectableFragment
import app.imagegen.inject.PlaybackLoopListener
import app.media.ImageStorage
import app.models.CallbackAdapter
import app.navigation2.NavigationMenuListener
import app.reporting.TaggedCallback
import app.ui.binding.EditorLayoutBinding
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import io.reactivex.disposables.CompositeDisposable
import preferences.AccountPreferences
import preferences.CreditsPreferences
import session.login.DispatchingListener
import ui.LambdaConsumer
import util.DelayHelper
import java.util.concurrent.TimeUnit

/**
 * Generates an image from the arguments the prompt, carousel, home and sketch screens pass, shows
 * it, and offers saving, sharing and regenerating. A failed generation goes back to the calling
 * screen with "event" = "error" (and the server's "errorText"), where that screen opens the error
 * dialog.
 */
class ImageGeneratorFragment : InjectableFragment<EditorLayoutBinding, ImageGeneratorViewModel>(),
    UnlockFragment.Listener {

    var firebaseEventsHelper = DelayHelper(11)

    /** Set from the premium flag on every regenerate tap; premium skips the credits check. */
    var isUnlockAllowed = false

    /** True while a generation runs; saving waits for it, the close button clears it. */
    @JvmField
    var isBusy = false

    /** Path of the generated image in the app's files, null until one arrives. */
    var imageUrl: String? = null

    var profanityWords: List<String> = listOf()

    private lateinit var args: ImageGeneratorFragmentArgs

    private val clicks = CompositeDisposable()

    fun isBusy(): Boolean = isBusy

    override fun getLayoutId(): Int = R.layout.fragment_image_generator

    override fun setupViews() {
        args = ImageGeneratorFragmentArgs.fromBundle(requireArguments())
        viewModel.sampleUUID = args.sampleUUID

        // The words from the server's config win; the bundled list is used when it has none.
        val userWords = viewModel.userRepository.config.profanityWordsList
        val defaultWords = resources.openRawResource(R.raw.profanity_words_list).bufferedReader().use {
            Gson().fromJson(it, Array<String>::class.java).toList()
        }
        profanityWords = if (userWords.isNullOrEmpty()) defaultWords else userWords

        binding.promptEditText.setText(args.prompt ?: "")
        binding.optionsLayout.visibility = if (AccountPreferences.isAlwaysEnabled()) View.GONE else View.VISIBLE
        binding.videoView.setOnPreparedListener(PlaybackLoopListener(0))
        binding.videoView.setVideoURI(
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.intro_video_optimized}")
        )

        // A rebuilt view shows the image already made, or waits for the generation still running.
        val path = imageUrl
        when {
            path != null -> showImage(path)
            isBusy -> showLoading()
            else -> startGeneration()
        }
    }

    override fun initListeners() {
        clicks.add(binding.backButton.clicks().subscribe(CallbackAdapter(this)))
        clicks.add(binding.optionsLayout.clicks().subscribe(TaggedCallback(0, this)))
        clicks.add(binding.toolbarLayout.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(NavigationMenuListener(0, this)))
        clicks.add(binding.thumbnailView.clicks().subscribe(DispatchingListener(0, this)))
        clicks.add(binding.sendImageView.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { share() })
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.imagePathEvent.observe(viewLifecycleOwner, CallbackForwarder(2) { path ->
            // The failure branch of the view model clears the path; its message follows.
            if (path != null) {
                onImageGenerated(path as String)
            }
        })
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, LambdaConsumer(4) { message ->
            returnError(message as String?)
        })
    }

    override fun onDestroyView() {
        clicks.clear()
        super.onDestroyView()
    }

    /** The unlock sheet's reward: generate with the credit just earned. */
    override fun onReward() {
        startGeneration()
    }

    /**
     * Sends the prompt as it stands in the field, with the style, size, ratio and retouch of the
     * arguments; a sketch from the sketch screen goes along when the arguments say there is one.
     */
    fun startGeneration() {
        isBusy = true
        imageUrl = null
        showLoading()
        val prompt = binding.promptEditText.text.toString().trim()
        if (args.hasEncodedSketch) {
            // The sketch options sheet hands its chosen style over as "sampleUUID".
            viewModel.generateImageFromSketch(
                prompt, args.styleUUID ?: args.sampleUUID, args.width, args.height, args.aspectRatio, args.retouch,
                AccountPreferences.encodedSketch
            )
        } else {
            viewModel.generateImage(prompt, args.styleUUID, args.width, args.height, args.aspectRatio, args.retouch)
        }
    }

    private fun onImageGenerated(path: String) {
        isBusy = false
        imageUrl = path
        // A generation costs one credit unless the user has premium.
        if (!AccountPreferences.isAlwaysEnabled() && CreditsPreferences.userCredits > 0) {
            CreditsPreferences.userCredits = CreditsPreferences.userCredits - 1
        }
        showImage(path)
    }

    /** Hands the failure to the screen below, which shows the error dialog, and closes this one. */
    private fun returnError(message: String?) {
        isBusy = false
        val handle = findNavController().previousBackStackEntry?.savedStateHandle
        handle?.set("errorText", message ?: "")
        handle?.set("event", "error")
        findNavController().popBackStack()
    }

    private fun showLoading() {
        binding.promptLayout.visibility = View.VISIBLE
        binding.previewLayout.visibility = View.GONE
        binding.toolbarLayout.visibility = View.GONE
        binding.hintView.visibility = View.GONE
        binding.videoView.start()
    }

    private fun showImage(path: String) {
        binding.videoView.stopPlayback()
        binding.promptLayout.visibility = View.GONE
        binding.previewLayout.visibility = View.VISIBLE
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.previewImageView.setImageBitmap(BitmapFactory.decodeFile(path))
        if (AccountPreferences.isAlwaysEnabled()) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = getString(R.string.credits_charges, CreditsPreferences.userCredits)
        }
    }

    /** Shares the image through the gallery copy, which gives it a uri other apps can read. */
    private fun share() {
        val path = imageUrl ?: return
        ImageStorage.saveImageToGallery(context, path, null, object : ImageStorage.ImageSaveCallback {
            override fun onImageSaved(uri: Uri?) {
                val shareContext = context ?: return
                if (uri == null) {
                    Toast.makeText(shareContext, R.string.image_error_saving, Toast.LENGTH_LONG).show()
                    return
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_image))
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/jpeg"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareContext.startActivity(Intent.createChooser(intent, "Share"))
            }
        })
    }

    /** Tells the user whether the download to the gallery worked. */
    class SaveCallback(private val fragment: ImageGeneratorFragment) : ImageStorage.ImageSaveCallback {
        override fun onImageSaved(uri: Uri?) {
            val context = fragment.context ?: return
            val message = if (uri != null) R.string.image_saved else R.string.image_error_saving
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
