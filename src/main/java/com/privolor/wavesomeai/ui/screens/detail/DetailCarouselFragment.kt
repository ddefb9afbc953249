/*
 * Shows a horizontally swiping carousel of image samples: either images saved on the device, when
 * the code argument is "local", or a gallery loaded page by page through the view model. The user
 * can edit the current sample's prompt, pick an aspect ratio and a retouch option, and start a
 * generation. Each time the selected item changes, the prompt is refilled, a slide event may be
 * logged, and a native ad is loaded whose button is tinted from the preview image's palette. The
 * fields samples, currentSample and currentPosition are shared by the scroll listener, the
 * observers and the click handlers, so samples must stay index-aligned with the adapter's items.
 * The code argument must be set before onCreate finishes, and setupUi must run before any observer
 * touches carouselAdapter.
 */
package com.privolor.wavesomeai.ui.screens.detail

import adapters.CallbackAdapterMarker
import adapters.CarouselAdapter
import adloader.NativeAdLoadSource
import ads.ContextHolder
import ads.LoadResult as NativeAdResult
import util.DelayHelper
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.image.BaseHiltFragment
import app.image.CarouselToImageGeneratorAction
import app.image.ErrorFallbackMapper
import app.image.ImageDownloader
import app.image.OpenErrorDialogAction
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.ui.binding.DetailCarouselBinding
import imaging.PreviewBitmapSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import json.JsonResourceReader
import preferences.AccountPreferences as AccountPreferencesPlaceholder
import aspectratio.picker.AspectRatioAdapter
import aspectratio.picker.OnRatioSelectedListener
import app.media.ImageStorage
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DetailCarouselFragment: BaseHiltFragment<DetailCarouselBinding, DetailCarouselViewModel>(), CallbackAdapterMarker,
    UnlockFragment.Listener, OnRatioSelectedListener {
    private var contextHolder: ContextHolder? = null
    lateinit var firebaseEventsHelper: DelayHelper
    /**
     * Set once in onCreate from the required "code" argument; setupUi also copies it into the view
     * model.
     */
    private lateinit var code: String
    private var isLocal = false
    private lateinit var carouselAdapter: CarouselAdapter
    /**
     * Starts at -1 so that the first reported position, even 0, passes the "position changed"
     * check in the scroll listener.
     */
    private var currentPosition = -1
    /**
     * Kept as a separate copy of the adapter's items and updated in step with them, because the
     * scroll listener looks up samples[position] by the adapter's position.
     */
    private var samples: ArrayList<AiSample> = arrayListOf()
    var currentSample: AiSample? = null
    private var aspectRatioAdapter: AspectRatioAdapter? = null
    private var selectedAspectRatio: AspectRatio? = null
    private var shareUri: Uri? = null
    var profanityWords: List<String> = arrayListOf()
    /**
     * Target index from the "pos" argument; the samples observer scrolls to it once data arrives,
     * and each item change overwrites it with the new position.
     */
    private var pendingPosition = -1
    /**
     * Written inside the zip of ad and palette and read right after in the subscriber, to carry
     * the palette alongside the ad result.
     */
    private var paletteHolder: Palette? = null
    private var mainViewModel: MainViewModel? = null
    /**
     * A var so that loadAndDisplayAd can swap in a fresh container if this one has been disposed;
     * onDestroyView only calls clear(), which leaves it usable.
     */
    private var disposables = CompositeDisposable()

    /**
     * Lazy so that the same listener instance is added in setupUi and removed in onDestroyView; it
     * is first read after onItemChangedListener below has been initialised.
     */
    private val itemChangedListener by lazy {
        DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>(onItemChangedListener)
    }
    /**
     * Ignores callbacks while the fragment is detached, removing, below STARTED, or when the
     * position has not really changed.
     */
    private val onItemChangedListener: (RecyclerView.ViewHolder?, Int) -> Unit = { _, position ->
        if (context != null && isAdded && !isRemoving && lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED) && currentPosition != position)
        {
            hideKeyboard()
            pendingPosition = position
            currentPosition = position
            // Skips positions past the end of samples, which can happen while the adapter and
            // samples are briefly out of step.
            if (samples.size > position) {
                // A slide event is logged only when a sample was already shown, so the first
                // selection on opening is not counted as a slide.
                if (currentSample != null) {
                    val helper = firebaseEventsHelper
                    val source = code
                    Timber.d("sendDetailCarouselSlideEvent")
                    val bundle = Bundle()
                    bundle.putString("source", source)
                    helper.logEvent(bundle, "detail_carousel_slide")
                }
                currentSample = samples[position]
                binding.prompt.setText(currentSample!!.title)
                // Reloads the native ad for every new sample, because the ad button colour is
                // taken from that sample's preview.
                loadAndDisplayAd()
                // Reaching the last item of a remote gallery asks for the next page; for example,
                // with 20 samples, landing on position 19 increments page and calls loadGallery
                // with the new value, unless a load is already running.
                if (!isLocal && position == samples.size - 1) {
                    val detailViewModel = viewModel
                    if (!detailViewModel.galleryLoading)
                        detailViewModel.loadGallery(++detailViewModel.page)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context is cast to the wrapper type that the fragment's injection setup supplies;
        // the ad layout is later inflated through contextHolder.
        contextHolder = ContextHolder(context as FragmentContextWrapper)
        firebaseEventsHelper = DelayHelper(11)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // A missing or empty "code" argument falls through to the exception, so the screen never
        // runs without a source.
        if (arguments != null) {
            val codeArgument = requireArguments().getString("code")
            if (!codeArgument.isNullOrEmpty()) {
                val value = requireArguments().getString("code")!!
                code = value
                isLocal = value == "local"
                // Defaults to -1 when "pos" is absent, which means no initial scroll.
                pendingPosition = arguments?.getInt("pos", -1) ?: -1
                return
            }
        }
        throw RuntimeException("Detail carousel cannot be opened with null code")
    }

    override fun onDestroyView() {
        // The removal is wrapped because binding may not be usable at this point; a failure is
        // only printed.
        try {
            binding.carousel.removeOnItemChangedListener(itemChangedListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cancels any pending ad or palette subscription so that it does not touch views after
        // they are gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onRatioSelected(ratio: AspectRatio, position: Int) {
        // Only "1:1" is free; any other ratio, while isAlwaysEnabled is false, opens the premium
        // screen instead of being applied.
        if (ratio.name != "1:1" && !AccountPreferencesPlaceholder.isAlwaysEnabled()) {
            // The ratio is applied only when this listener's onUnlocked is called; it is passed
            // through the navigation bundle, which is why it implements the Parcelable methods,
            // and it writes nothing.
            val listener = object: UnlockListener {
                override fun onUnlocked() {
                    selectedAspectRatio = ratio
                    aspectRatioAdapter?.selectPosition(position)
                    hideNativeAd()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }
            NavHostFragment.findNavController(this).navigate(
                R.id.action_open_getPremiumFragment,
                bundleOf("source" to "DetailAspectRatio", "listener" to listener),
                null
            )
            return
        }
        selectedAspectRatio = ratio
        aspectRatioAdapter?.selectPosition(position)
    }

    override fun hideKeyboard() {
        val activity: Activity = requireActivity()
        try {
            val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * checkStoragePermission returns true when it had to request the permission, so the download
     * stops here and the user must tap again after granting it.
     */
    override fun onDownloadClick(sample: AiSample) {
        if (checkStoragePermission()) return
        DownloadDialogFragment(sample.imageUrl, sample.title, sample.uuid, isLocal, sample.aspectRatio)
            .show(childFragmentManager, DownloadDialogFragment::class.java.name)
    }

    override fun onShareClick(sample: AiSample) {
        if (checkStoragePermission()) return
        // Local images are first saved to the gallery so that a content Uri exists to share;
        // remote images go through ImageDownloader instead.
        if (isLocal) {
            ImageStorage.saveImageToGallery(
                context,
                sample.imageUrl,
                null,
                object: ImageStorage.ImageSaveCallback {
                    override fun onImageSaved(uri: Uri?) {
                        shareUri = uri
                        // A null Uri means saving failed, and the user sees a toast instead of the
                        // chooser.
                        if (uri != null) {
                            val shareContext = requireContext()
                            val shareText = getString(R.string.share_image)
                            val imageUri = shareUri!!
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                            intent.type = "image/jpeg"
                            // Lets the app that receives the share read the saved image through
                            // the Uri.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            try {
                                shareContext.startActivity(Intent.createChooser(intent, "Share"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            Toast.makeText(context, "There was an error sharing this image.",
                                Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
        } else {
            val uuid = sample.uuid
            val imageUrl = sample.imageUrl
            // A new single-thread executor is created per share; shutdown right after execute
            // still lets the queued download finish, and then the thread ends.
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())
            // The main-looper handler lets ImageDownloader report back on the UI thread.
            executor.execute(ImageDownloader(this, imageUrl, handler, uuid))
            executor.shutdown()
        }
    }

    override fun onReward() {
        submitGeneration()
    }

    override fun setupObservers() {
        super.setupObservers()
        // Listens for results that other screens leave in this back stack entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("event")
            ?.observe(viewLifecycleOwner) { event ->
                if (event == "error") {
                    val error = findNavController().currentBackStackEntry?.savedStateHandle
                        ?.getLiveData<String>("errorText")?.value
                    val action = OpenErrorDialogAction()
                    // Without an errorText value, the error dialog opens with its default
                    // arguments.
                    if (!error.isNullOrEmpty()) {
                        action.arguments.put("errorMessage", error)
                    }
                    // Both keys are removed before navigating, so the same stored error is not
                    // handled a second time.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("event")
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("errorText")
                    NavHostFragment.findNavController(this).navigate(action)
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("shouldRefreshNativeAd")
            ?.observe(viewLifecycleOwner) {
                // Any value under this key triggers a reload of the ad; the key is removed first
                // so the stored flag is consumed.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("shouldRefreshNativeAd")
                loadAndDisplayAd()
            }

        viewModel.samples.observe(viewLifecycleOwner) {
            // Replaces both lists with new copies, so later appends to one do not affect the list
            // held by the view model.
            samples = ArrayList(it)
            carouselAdapter.items = ArrayList(it)
            carouselAdapter.notifyDataSetChanged()
            binding.loading.root.visibility = View.GONE
            // Position 0 needs no scroll, and -1 means none was requested.
            if (pendingPosition > 0)
                binding.carousel.scrollToPosition(pendingPosition)
        }
        viewModel.galleryEvents.observe(viewLifecycleOwner) {
            // A loaded page is appended to the adapter and to samples in the same order, which
            // keeps the two index-aligned for the scroll listener.
            if (it is DetailCarouselViewModel.GalleryEvent.Loaded) {
                val adapter = carouselAdapter
                val start = adapter.items.size
                adapter.items.addAll(it.samples)
                // A range insert, instead of a full refresh, keeps the currently centred item in
                // place.
                adapter.notifyItemRangeInserted(start, it.samples.size)
                samples.addAll(it.samples)
            }
        }
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    fun setupUi() {
        firebaseEventsHelper.logScreen("DetailCarouselScreen")
        val detailViewModel = viewModel
        // The view model needs the code before loadGallery is called below.
        detailViewModel.code = code
        if (code == "local") {
            // Each saved image becomes a sample that uses its file path as both image and preview;
            // a missing prompt becomes an empty string and a missing ratio becomes "1:1". A null
            // result leaves the list unset, so the loading view stays visible.
            val localImages = ImageStorage.loadSavedImages()
            if (localImages != null) {
                detailViewModel.samples.value = localImages.map {
                    AiSample(
                        it.first.nameWithoutExtension,
                        it.second?.prompt ?: "",
                        it.first.absolutePath,
                        it.first.absolutePath,
                        it.second?.aspectRatioName ?: "1:1"
                    )
                }
            }
        } else {
            detailViewModel.loadGallery(0)
        }

        // A non-empty word list from the user config wins; otherwise the bundled raw resource list
        // is used.
        val userWords = viewModel.userRepository.config.profanityWordsList
        val defaultWords = JsonResourceReader.read(
            viewModel.context.resources,
            R.raw.profanity_words_list,
            ArrayList<Any>().javaClass
        ) as ArrayList<String>
        profanityWords = if (userWords.isNullOrEmpty()) defaultWords else userWords

        // Created here with an empty list; the samples observer fills it later, so setupUi must
        // run before that observer fires.
        carouselAdapter = CarouselAdapter(context as FragmentContextWrapper, arrayListOf(), isLocal, this)
        binding.carousel.apply {
            setOrientation(DSVOrientation.HORIZONTAL)
            // Keeps two items on each side laid out so that neighbours are visible while swiping.
            setOffscreenItems(2)
            setOverScrollEnabled(true)
            setItemTransformer(
                ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build()
            )
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = carouselAdapter
            addOnItemChangedListener(itemChangedListener)
        }

        // The CTA colour theme comes from remote config; unknown or empty values fall back to Blue.
        val themeName = FirebaseRemoteConfig.getInstance().getString("detail_native_cta_theme")
            .capitalize(Locale.getDefault())
        // capitalize only uppercases the first letter, so "gray" becomes "Gray" and matches, while
        // "GRAY" stays as it is, matches no constant and falls back to Blue.
        val cta = if (themeName.isNotEmpty()) {
            if (CtaTheme.values().any { it.name == themeName }) CtaTheme.valueOf(themeName) else CtaTheme.Blue
        } else {
            CtaTheme.Blue
        }
        when (cta) {
            CtaTheme.Blue -> {
                binding.cta.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.selector_light_blue_button)
                binding.ctaTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            // Only the Gray theme tints the recreate icon, because that theme uses dark text on a
            // light button.
            CtaTheme.Gray -> {
                binding.cta.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.selector_gray_button
                )
                binding.ctaTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
                binding.icRecreate.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.dark_blue),
                    PorterDuff.Mode.MULTIPLY
                )
            }

            CtaTheme.Pink -> {
                binding.cta.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.selector_pink_button)
                binding.ctaTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }

        binding.aspectRatioList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            aspectRatioAdapter = AspectRatioAdapter(requireContext(), viewModel.userRepository.getAspectRatios(), this@DetailCarouselFragment)
            adapter = aspectRatioAdapter
        }
        binding.enhanceSelectorContainer.setOnClickListener {
            binding.retouchCheckbox.isChecked = !binding.retouchCheckbox.isChecked
        }
        // While isAlwaysEnabled is false, checking the box is undone at once and the premium
        // screen opens; DetailCarouselUnlockListener checks it again after an unlock.
        binding.retouchCheckbox.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked && !AccountPreferencesPlaceholder.isAlwaysEnabled()) {
                compoundButton.isChecked = false
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_open_getPremiumFragment,
                    bundleOf("source" to "DetailRealisticEnhance", "listener" to DetailCarouselUnlockListener(this)),
                    null
                )
            }
        }
        // throttleFirst accepts one tap per second and drops the rest, which prevents repeated
        // generations from fast taps.
        binding.cta.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            hideKeyboard()
            val prompt = binding.prompt.text.toString().lowercase()
            // Matching is a case-insensitive substring test, so a listed word also blocks any
            // prompt that contains it inside a longer word.
            if (profanityWords.any { prompt.contains(it.lowercase()) }) {
                binding.profanityWarningTv.visibility = View.VISIBLE
            } else {
                submitGeneration()
            }
        }

        binding.prompt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Any edit hides the warning; it shows again only if the next tap still matches a
                // listed word.
                binding.profanityWarningTv.visibility = View.GONE
            }
            override fun afterTextChanged(editable: Editable?) { }
        })
        binding.backButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.carousel.setOnClickListener {
            hideKeyboard()
        }
    }

    /**
     * Returns true when the caller must stop because the permission was just requested; from
     * Android Q on, it always returns false.
     */
    fun checkStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            return true
        }
        return false
    }

    fun hideNativeAd() {
        binding.adContainer.apply {
            // INVISIBLE, rather than GONE, keeps the container's space in the layout.
            removeAllViews()
            visibility = View.INVISIBLE
        }
    }

    private fun loadAndDisplayAd() {
        // Needs a current sample because the ad button colour comes from that sample's preview.
        if (context == null || mainViewModel == null || currentSample == null) return

        // A limit of 0 or less turns off hiding by clicks; with a limit of 3, three native ad
        // clicks in this session hide the ad.
        val shouldHideNative = if (FirebaseRemoteConfig.getInstance().getLong("confad_native_ad_clicks_to_disable").toInt() > 0) {
            AccountPreferencesPlaceholder.nativeAdClicksThisSession >=
                    FirebaseRemoteConfig.getInstance().getLong("confad_native_ad_clicks_to_disable").toInt()
        } else false

        if (shouldHideNative ||
            AccountPreferencesPlaceholder.isAlwaysEnabled()) hideNativeAd()
        else {
            val adBuffer = mainViewModel!!.getNativeAd()
            Timber.d("AdmobNativeBuffered getNativeAdResult()")
            Timber.d("AdmobNativeBuffered getFreshNative() - ads count " + adBuffer.pending.size)
            // concat subscribes to each source only after the previous one completes empty, and
            // firstElement stops after the first ad. A pending, not-yet-shown ad is served first,
            // then an already-shown one, and a new load through NativeAdLoadSource happens only
            // when both queues are empty.
            val freshNative = (if (adBuffer.pending.isEmpty()) Observable.empty<NativeAdResult>()
                else Observable.just(adBuffer.pending.peekFirst()))
                .doOnNext { Timber.d("getFreshNative() - Served FRESH ad!") }
            val seenNative = (if (adBuffer.ads.isEmpty()) Observable.empty<NativeAdResult>()
                else Observable.just(adBuffer.ads.peekFirst()))
                .doOnNext { Timber.d("getSeenNative() - Served USED ad!") }
            val newNative = Observable.create(NativeAdLoadSource(adBuffer))
                .subscribeOn(Schedulers.computation())
            val nativeAd = Observable.concat(freshNative, seenNative, newNative)
                .firstElement()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())

            val fallbackColor = Color.parseColor("#42a847")
            // Loads the sample's preview bitmap with Picasso and turns it into a palette;
            // onErrorReturn replaces any load error with the value from ErrorFallbackMapper, so a
            // palette failure alone does not end the stream with an error.
            val palette = Single.create(
                PreviewBitmapSource(Picasso.get(), currentSample!!.previewUrl, isLocal)
            )
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(PreviewPaletteMapper(fallbackColor))
                .onErrorReturn(ErrorFallbackMapper(fallbackColor))
                .toObservable()

            // zip waits for both the ad and the palette; if the ad source completes without an
            // item, nothing is emitted and no ad is shown.
            val zipped = Observable.zip(
                nativeAd, palette,
                BiFunction<NativeAdResult, Palette, NativeAdResult> { nativeAdResult, extractedPalette ->
                    paletteHolder = extractedPalette
                    nativeAdResult
                }
            )
            if (disposables.isDisposed) {
                disposables = CompositeDisposable()
            }
            val compositeDisposable = disposables
            val disposable = zipped
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ nativeAdResult ->
                    val ctaPalette = paletteHolder
                    // An error result leaves whatever ad is already in the container untouched.
                    if (nativeAdResult.isError) {
                        Timber.d("DetailCarouselFragment displayNative - error. Skipping.")
                    } else {
                        val ad = nativeAdResult.admobAd!!
                        val inflater = LayoutInflater.from(contextHolder!!.context)
                        // The unified parent layout supplies the NativeAdView, and the detail
                        // layout is inflated into it; the asset views must be registered before
                        // setNativeAd is called.
                        val adView = inflater.inflate(R.layout.admob_native_unified_parent, null)
                            .findViewById<NativeAdView>(R.id.admob_native_container)
                        inflater.inflate(R.layout.admob_native_detail, adView, true)
                        adView.headlineView = adView.findViewById(R.id.headline)
                        adView.callToActionView = adView.findViewById(R.id.call_to_action)
                        adView.iconView = adView.findViewById(R.id.app_icon)
                        adView.imageView = adView.findViewById(R.id.image)
                        (adView.headlineView as TextView).text = ad.headline
                        if (adView.bodyView != null) {
                            (adView.bodyView as TextView).text = ad.body
                        }
                        (adView.callToActionView as TextView).text = ad.callToAction
                        val iconView = adView.iconView
                        if (iconView != null) {
                            // An ad without an icon hides the icon view but keeps its space.
                            if (ad.icon == null) {
                                if (iconView.visibility == View.VISIBLE) {
                                    iconView.visibility = View.INVISIBLE
                                }
                            } else {
                                try {
                                    (iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                                    iconView.visibility = View.VISIBLE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            Timber.e("\$TAG populateUnifiedAd > missing icon view")
                        }
                        val images = ad.images
                        if (adView.imageView != null && images.size > 0) {
                            (adView.imageView as ImageView).setImageDrawable(images[0].drawable)
                        }
                        if (adView.priceView != null) {
                            if (ad.price == null) {
                                adView.priceView.visibility = View.INVISIBLE
                            } else {
                                adView.priceView.visibility = View.VISIBLE
                                (adView.priceView as TextView).text = ad.price
                            }
                        }
                        if (adView.storeView != null) {
                            if (ad.store == null) {
                                adView.storeView.visibility = View.INVISIBLE
                            } else {
                                adView.storeView.visibility = View.VISIBLE
                                (adView.storeView as TextView).text = ad.store
                            }
                        }
                        if (adView.starRatingView != null) {
                            if (ad.starRating == null) {
                                adView.starRatingView.visibility = View.INVISIBLE
                            } else {
                                (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                                adView.starRatingView.visibility = View.VISIBLE
                            }
                        }
                        // Registers the ad with the view after its assets are filled in, and then
                        // swaps it into the container in place of any previous ad.
                        adView.setNativeAd(ad)
                        binding.adContainer.removeAllViews()
                        binding.adContainer.addView(adView)
                        val callToAction = adView.findViewById<View>(R.id.call_to_action)
                        // The tint is applied only when the palette has a dominant swatch; a
                        // vibrant swatch is preferred, then a dark vibrant one, then the dominant
                        // one.
                        if (callToAction != null && ctaPalette != null && ctaPalette.dominantSwatch != null) {
                            val swatch = ctaPalette.vibrantSwatch
                                ?: ctaPalette.darkVibrantSwatch
                                ?: ctaPalette.dominantSwatch
                            val ctaColor = swatch?.rgb
                                ?: ContextCompat.getColor(requireContext(), R.color.detail_native_cta)
                            val background = StateListDrawable()
                            val paintDrawable = PaintDrawable(ctaColor)
                            // Converts 30 dp to pixels: at 480 dpi, 480 / 160 × 30 gives a radius
                            // of 90 px.
                            paintDrawable.setCornerRadius(
                                requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 30.0f
                            )
                            // An empty state set makes this drawable the default for every state
                            // of the button.
                            background.addState(IntArray(0), paintDrawable)
                            callToAction.background = background
                        }
                    }
                }, ErrorLogger)
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Sends the navigation to the image generator with the current sample, prompt and settings.
     */
    fun submitGeneration() {
        // Nothing is sent before the first item change has set currentSample.
        if (currentSample == null)
            return
        val options = CarouselToImageGeneratorAction().apply {
            arguments.put("sampleUUID", currentSample!!.uuid)
            arguments.put("prompt", binding.prompt.text.toString())
            // The "1x" scale gives the pixel size; with no ratio chosen, the request falls back to
            // 512 × 512 and "1:1".
            arguments.put("width", selectedAspectRatio?.scales?.get("1x")?.width ?: 512)
            arguments.put("height", selectedAspectRatio?.scales?.get("1x")?.height ?: 512)
            arguments.put("retouch", binding.retouchCheckbox.isChecked)
            arguments.put("aspectRatio", selectedAspectRatio?.name ?: "1:1")
        }
        // Posts the action to the view model's navigation value instead of navigating directly
        // from here.
        viewModel.navigation.value = options
    }

    override fun setupViews() {
        setupUi()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_carousel
    }

    /**
     * Constant names must match the capitalised remote config value exactly, as checked in
     * setupUi.
     */
    enum class CtaTheme { Blue, Gray, Pink }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
