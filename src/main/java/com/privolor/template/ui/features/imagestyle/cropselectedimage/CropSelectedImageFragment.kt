/*
 * Lets the user crop a chosen image for a style and decides where pressing generate leads. The
 * image URI and style arrive as navigation arguments; the style is handed to the view model and
 * the image is loaded into a CropView. onGenerateClicked is the single decision point.
 * Unsubscribed users are sent to the subscription screen, video styles go to the generate-video
 * screen with their prices and durations, and other styles are cropped and then either routed to a
 * small-image warning or passed to startGeneration. A fragment result can run that same decision
 * again.
 */
package com.privolor.template.ui.features.imagestyle.cropselectedimage

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding2.view.RxView
import com.lyft.android.scissors2.CropView
import com.privolor.template.MainNavGraphDirections
import com.privolor.template.databinding.FragmentCropSelectedImageBinding
import com.privolor.template.ui.base.BaseFragment
import com.privolor.template.ui.events.UiEvent
import com.privolor.template.ui.features.main.MainViewModel
import com.privolor.wavesome.ai.image.generator.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CropSelectedImageFragment :
    BaseFragment<FragmentCropSelectedImageBinding, CropSelectedImageViewModel>() {

    private lateinit var mainViewModel: MainViewModel
    private val args by navArgs<CropSelectedImageFragmentArgs>()
    private var croppedBitmap: Bitmap? = null
    private var savedIndex: Int? = null
    private var selectedImageUri: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance is shared with other fragments hosted by the
        // same activity rather than tied to this fragment.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override val layoutId get() = R.layout.fragment_crop_selected_image

    override fun observeViewModels() {
        super.observeViewModels()
        with(viewModel as CropSelectedImageViewModel) {
            croppedImage.observe(viewLifecycleOwner, Observer { bitmap ->
            })

            savedFile.observe(viewLifecycleOwner, Observer { fileAndReserve ->
            })

            generateState.observe(viewLifecycleOwner, Observer { generateEvent ->
            })

            styledImage.observe(viewLifecycleOwner, Observer { bitmap ->
            })
        }

        // When the result posted under generateVideoClosed carries remindMeLater set to true, the
        // whole generate check runs again, starting from the subscription test.
        setFragmentResultListener("generateVideoClosed") { key, bundle ->
            if (bundle.getBoolean("remindMeLater")) {
                onGenerateClicked()
            }
        }
        setFragmentResultListener("USE_IMAGE_RESULT") { key, bundle ->
        }
    }

    override fun setupViews() {
        with(binding as FragmentCropSelectedImageBinding) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                insets
            }
            ViewCompat.requestApplyInsets((binding as FragmentCropSelectedImageBinding).root)

            (viewModel as CropSelectedImageViewModel).style = args.style
            // Posted to the view's message queue, so the image is set after the view has been
            // attached and laid out.
            imageCropView.post { imageCropView.setImageURI(Uri.parse(args.imageUri)) }
            // throttleFirst passes the first tap and drops any further taps for one second; a
            // double tap at 0 and 400 ms navigates up only once.
            RxView.clicks(buttonCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    findNavController().navigateUp()
                }
            RxView.clicks(generate).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                onGenerateClicked()
            }
            RxView.clicks(aiRemoveTextView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { }
        }
    }

    private fun onGenerateClicked() {
        if ((viewModel as CropSelectedImageViewModel).subscriptionManager.isSubscribed()) {
            if (args.style.config.outputMode == "video") {
                val price = args.style.config.price
                val proPrice = args.style.config.pricePro
                // Durations are converted to an IntArray because the navigation action takes an
                // int array argument.
                val durations = args.style.config.durations.toIntArray()
                findNavController().navigate(CropSelectedImageFragmentDirections.actionCropToGenerateVideo(price, proPrice, durations))

            } else {
                (binding as FragmentCropSelectedImageBinding).loading.isVisible = true
                with((binding as FragmentCropSelectedImageBinding).imageCropView) {
                    val crop = a(CropView.SizeLimit.STYLE_LIMIT)
                    // When the crop result's second flag is true, the bitmap is kept in
                    // croppedBitmap and the small-image warning is shown instead of generating. A
                    // null result or a false flag starts generation, with a null bitmap in the
                    // null case.
                    if (crop != null && crop.second) {
                        croppedBitmap = crop.first
                        viewModel.navigationEvent.k(CropSelectedImageFragmentDirections.actionCropToSmallImageWarning())
                    } else {
                        (viewModel as CropSelectedImageViewModel).startGeneration(crop?.first, null, null)

                    }
                }
            }
        } else {
            // For users without a subscription, the paywall source is recorded as generate before
            // the toast and the navigation to the subscription screen are emitted.
            paywallTracker.trackSource("generate")
            with(viewModel as CropSelectedImageViewModel) {
                uiEvent.k(UiEvent.ShowToast(R.string.subscription_needed))
                navigationEvent.k(MainNavGraphDirections.actionGlobalSubscription())
            }
        }
    }
}
