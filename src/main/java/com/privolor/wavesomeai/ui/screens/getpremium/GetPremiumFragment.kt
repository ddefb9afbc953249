/*
 * Shows a subscription paywall backed by Adapty products, using one of three layout variants
 * chosen from a Firebase Remote Config key when the fragment is constructed. onCreate reads
 * source, isAppStartup and an UnlockListener from the arguments, and initListeners then fills the
 * offers container with one row per weekly or yearly product. The products come from the
 * activity-scoped MainViewModel: either its cached value, or its LiveData when launched at
 * startup. When purchaseEvent fires, an Adapty purchase starts for selectedProduct; a successful
 * unlock reaches unlockEvent through GetPremiumUnlockListener, which writes two flags into the
 * previous back-stack entry and navigates back. selectedProduct, displayedProducts and
 * displayedLayouts are public fields, and each row's click listener receives this fragment and
 * that row.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import app.premium.OptionClickListener as GetPremiumOfferClickListener
import app.premium.HiltBaseFragment
import app.premium.LoopingPreparedListener
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import premium.PremiumOffer
import preferences.AccountPreferences
import app.nav.PurchaseResultCallback
import util.DelayHelper
import java.io.File
import java.util.ArrayList

class GetPremiumFragment : HiltBaseFragment<ViewDataBinding, GetPremiumViewModel>() {

    /**
     * Depends on split3, which the init block assigns at construction, so the layout is fixed
     * before onCreateView runs.
     */
    override fun getLayoutId(): Int = split3.layoutRes

    var mainViewModel: MainViewModel? = null
    /**
     * Chosen once per instance; it supplies the screen layout, the row layout, the selected-row
     * background, the weekly and yearly price strings, whether the video shows, and whether rows
     * are centered.
     */
    val split3: PremiumOffer
    lateinit var analytics: DelayHelper
    var source: String? = null
    /**
     * Source list from MainViewModel, unfiltered; it may be null or hold products that never get a
     * row.
     */
    var products: ArrayList<AdaptyPaywallProduct>? = null
    /**
     * Parallel to displayedLayouts: index i of one is the product shown by row i of the other.
     * Both are rebuilt on each populateOffers call.
     */
    @JvmField var displayedProducts: ArrayList<AdaptyPaywallProduct>? = null
    @JvmField var displayedLayouts: ArrayList<View>? = null
    /**
     * Null means nothing is chosen, and the purchase observer then refuses to start billing.
     */
    @JvmField var selectedProduct: AdaptyPaywallProduct? = null

    lateinit var offersContainer: LinearLayout
    lateinit var termsUrlTv: TextView
    lateinit var privacyUrlTv: TextView
    lateinit var cta: TextView
    lateinit var videoView: VideoView
    /**
     * Decides whether initListeners waits on the products LiveData, and is handed back to the
     * previous screen as isFromAppStartup.
     */
    var isAppStartup: Boolean = false
    var unlockListener: UnlockListener? = null

    init {
        // Any value other than the three listed layout names falls back to defaultOffer.
        split3 = when (RemoteConfig.getInstance().getString("subscription_screen_layout")) {
            "fragment_getpremium" -> PremiumOffer.defaultOffer
            "fragment_getpremium_v2" -> PremiumOffer.variantOne
            "fragment_getpremium_v3" -> PremiumOffer.variantTwo
            else -> PremiumOffer.defaultOffer
        }
        analytics = DelayHelper()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not a purchase happened.
        AccountPreferences.hasSeenOnboarding = true
    }

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means this is the same MainViewModel instance the activity and its other
        // fragments use, which is where the products and paywall come from.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        source = arguments?.getString("source")
        // Missing arguments default to false, so the screen then expects products to be cached
        // already.
        isAppStartup = arguments?.getBoolean("isAppStartup") ?: false
        // Read from the arguments as a Parcelable, which is why UnlockListener extends Parcelable.
        unlockListener = arguments?.getParcelable<UnlockListener>("listener")
        hideKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the variant layout from split3, so every variant must contain offersContainer,
        // termsUrl, privacyUrl, cta and videoView, because the lateinit fields below are read
        // later without checks.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        offersContainer = binding.root.findViewById(R.id.offersContainer)
        termsUrlTv = binding.root.findViewById(R.id.termsUrl)
        privacyUrlTv = binding.root.findViewById(R.id.privacyUrl)
        cta = binding.root.findViewById(R.id.cta)
        videoView = binding.root.findViewById(R.id.videoView)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: setVideoURI there reloads the clip, so playback restarts from the
        // beginning on every resume.
        videoView.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        playVideo()
    }

    override fun setupObservers() {
        super.setupObservers()
        // After a successful purchase, sets shouldRefreshNativeAd and isFromAppStartup on the
        // previous back-stack entry so that screen can read them, then asks for back navigation.
        // The same sequence appears in both error exits below.
        viewModel.unlockEvent.observe(
            viewLifecycleOwner
        ) {
            val navBackStackEntry: NavBackStackEntry? =
                NavigationUtils.findNavController(this).previousBackStackEntry
            if (navBackStackEntry != null) {
                navBackStackEntry.savedStateHandle.set("shouldRefreshNativeAd", true)
            }
            val navBackStackEntry2: NavBackStackEntry? =
                NavigationUtils.findNavController(this).previousBackStackEntry
            if (navBackStackEntry2 != null) {
                navBackStackEntry2.savedStateHandle.set("isFromAppStartup", isAppStartup)
            }
            viewModel.navigateBackEvent.setValue(true)
        }
        viewModel.purchaseEvent.observe(
            viewLifecycleOwner
        ) {
            // Guards against purchasing with no selection, such as before populateOffers has run.
            if (selectedProduct == null) {
                Toast.makeText(
                    context,
                    "Please select a package to continue",
                    Toast.LENGTH_LONG
                ).show()
                return@observe
            }
            // Analytics payload: sku, type, the period unit name (for example WEEK), source and
            // the account day count.
            val bundle = Bundle()
            selectedProduct?.let {
                bundle.putString("sku", it.skuDetails.sku)
                bundle.putString("type", it.skuDetails.type)
                it.subscriptionPeriod?.let { period ->
                    bundle.putString("period", period.unit.name)
                }
            }
            bundle.putString("source", source)
            bundle.putInt("day", AccountPreferences.dayCount)
            analytics.logEvent(bundle, "purchase_launch_billing")
            // Billing starts only when mainViewModel is set. The callback gets a
            // GetPremiumUnlockListener for this fragment, whose onUnlocked leads to unlockEvent
            // above.
            mainViewModel?.let { model ->
                Adapty.makePurchase(
                    requireActivity(),
                    selectedProduct!!,
                    callback = PurchaseResultCallback(model, selectedProduct!!, source, GetPremiumUnlockListener(this))
                )
            }
        }
    }

    override fun initListeners() {
        analytics.logPaywallShown(source)
        // Only highlighted variants show the video; the others hide the view.
        if (split3.highlighted) {
            playVideo()
        } else {
            videoView.visibility = View.GONE
        }
        // A one-time snapshot; in the startup path it is replaced by the observer below.
        products = mainViewModel?.premiumProducts?.getValue()
        mainViewModel?.paywall?.let {
            Adapty.logShowPaywall(it)
        }
        val termsUnderlineContentText = SpannableString(getString(R.string.gopremium_terms_url))
        // The underline covers the whole string, from 0 to its length, with no span flags.
        termsUnderlineContentText.setSpan(UnderlineSpan(), 0, termsUnderlineContentText.length, 0)
        termsUrlTv.text = termsUnderlineContentText
        val privacyUnderlineContentText =
            SpannableString(getString(R.string.gopremium_privacy_url))
        privacyUnderlineContentText.setSpan(
            UnderlineSpan(), 0, privacyUnderlineContentText.length, 0
        )
        privacyUrlTv.text = privacyUnderlineContentText
        val text = RemoteConfig.getInstance().getString("subscription_cta_text")
        // The Remote Config text replaces the layout's CTA text only when it is non-empty.
        if (text.isNotEmpty()) {
            cta.text = text
        }
        hideKeyboard()
        // At startup the products may not have loaded yet, so every emission reassigns products
        // and rebuilds the rows. Outside startup, a null or empty cache closes the screen with a
        // toast.
        if (isAppStartup) {
            mainViewModel?.premiumProducts?.observe(
                viewLifecycleOwner
            ) { value ->
                products = value as ArrayList<AdaptyPaywallProduct>?
                populateOffers()
            }
        } else if (products == null || products!!.isEmpty()) {
            // No products outside the startup path: shows a toast, sets the same return flags as a
            // purchase, navigates back and logs the error.
            Toast.makeText(
                context,
                "There was an error fetching premium packages. Please try again later",
                Toast.LENGTH_LONG
            ).show()
            val navBackStackEntry: NavBackStackEntry? =
                NavigationUtils.findNavController(this).previousBackStackEntry
            if (navBackStackEntry != null) {
                navBackStackEntry.savedStateHandle.set("shouldRefreshNativeAd", true)
            }
            val navBackStackEntry2: NavBackStackEntry? =
                NavigationUtils.findNavController(this).previousBackStackEntry
            if (navBackStackEntry2 != null) {
                navBackStackEntry2.savedStateHandle.set("isFromAppStartup", isAppStartup)
            }
            viewModel.navigateBackEvent.setValue(true)
            analytics.logEvent(name = "go_premium_show_error_no_products")
        } else {
            populateOffers()
        }
    }

    /**
     * Setup offer selected
     *
     * @param view
     * @param isSelected
     */
    fun setOfferSelected(view: View, isSelected: Boolean) {
        // Restyles only the given row and leaves the other rows alone. A selected row takes
        // split3.backgroundRes and the filled checkbox; an unselected row takes the shared
        // unselected background.
        val rootLayout = view.findViewById<View?>(R.id.root) as LinearLayout?
        val radioButton = view.findViewById<View?>(R.id.offer_checkbox) as CheckBox?
        if (isSelected) {
            rootLayout!!.background =
                ContextCompat.getDrawable(
                    requireContext(), split3.backgroundRes
                )
            radioButton!!.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_checkbox_selected)
        } else {
            rootLayout!!.background =
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.background_premium_offer_unselected
                )
            radioButton!!.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_round_checkbox_unselected
            )
        }
    }

    /**
     * Builds an android.resource URI from the package name and the raw video's resource id, starts
     * playback, then attaches a LoopingPreparedListener as the prepared listener.
     */
    fun playVideo() {
        val uri =
            Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + File.pathSeparator + File.separator + File.separator + requireContext().packageName + File.separator + R.raw.intro_video_optimized
            )
        videoView.setVideoURI(uri)
        videoView.requestFocus()
        videoView.start()
        val listener = LoopingPreparedListener()
        videoView.setOnPreparedListener(listener)
    }

    /**
     * Example: products [monthly, weekly A, yearly B, weekly C] give rows A, B and C. Monthly is
     * skipped, A is selected as the first weekly row, and C stays unselected. If no weekly row
     * sets selectedProduct, the first displayed row is chosen after the loop.
     */
    fun populateOffers() {
        if (products == null) {
            return
        }
        displayedProducts = ArrayList()
        displayedLayouts = ArrayList()
        // Ensures only the first weekly product is preselected.
        var isSelectedSet = false // Track if any package has been selected
        // Clears old rows so that repeated calls from the products observer do not append
        // duplicates.
        offersContainer.removeAllViews()
        for (product in products!!) {
            // Products without a subscription period get no row.
            if (product.subscriptionPeriod == null) {
                continue
            }
            val isWeekly = product.subscriptionPeriod!!.unit == AdaptyPeriodUnit.WEEK
            val isYearly = product.subscriptionPeriod!!.unit == AdaptyPeriodUnit.YEAR
            if (!isWeekly && !isYearly) {
                continue
            }
            val layout = layoutInflater.inflate(split3.packageLayoutRes, null)
            val offerPriceTv = layout.findViewById(R.id.offer_price) as TextView?
            val offerPriceTrialTv =
                layout.findViewById(R.id.offer_price_trial) as TextView?
            var productPrice = product.localizedPrice
            // Wraps the localized price in the variant's format string; for example, a price of
            // 4.99 is passed as the argument to weeklyTextRes.
            when (product.subscriptionPeriod!!.unit) {
                AdaptyPeriodUnit.WEEK -> {
                    productPrice = getString(split3.weeklyTextRes, productPrice)
                }

                AdaptyPeriodUnit.YEAR -> {
                    productPrice = getString(split3.annuallyTextRes, productPrice)
                }

                else -> {}
            }
            offerPriceTv!!.text = productPrice
            // The trial label shows only for products with a freeTrialPeriod.
            if (product.freeTrialPeriod == null) {
                offerPriceTrialTv!!.visibility = View.GONE
            } else {
                offerPriceTrialTv!!.visibility = View.VISIBLE
            }

            // Check if the current product is weekly and no package is selected yet
            if (isWeekly && !isSelectedSet) {
                // Set the current product as selected to update the UI
                selectedProduct = product // Update the selected product

                // Select the weekly package
                setOfferSelected(layout, true)
                isSelectedSet = true // Mark that a package has been selected
            }

            // Add the layout to the offers container
            offersContainer.addView(layout)
            displayedProducts!!.add(product)
            displayedLayouts!!.add(layout)
            // The click listener gets both this fragment and the row, and uses them to change the
            // selection.
            layout.setOnClickListener(GetPremiumOfferClickListener(this, layout));
        }
        // Every product was filtered out: shows a toast, sets the same back-stack flags, navigates
        // back and logs a distinct event.
        if (displayedLayouts == null || displayedLayouts!!.isEmpty()) {
            Toast.makeText(
                context,
                "There are no premium packages to display. If the issue persists, please contact support",
                Toast.LENGTH_LONG
            ).show()
            val navBackStackEntry: NavBackStackEntry? =
                NavigationUtils.findNavController(this).previousBackStackEntry
            if (navBackStackEntry != null) {
                navBackStackEntry.savedStateHandle.set("shouldRefreshNativeAd", true)
            }
            val navBackStackEntry2: NavBackStackEntry? =
                NavigationUtils.findNavController(this).previousBackStackEntry
            if (navBackStackEntry2 != null) {
                navBackStackEntry2.savedStateHandle.set("isFromAppStartup", isAppStartup)
            }
            viewModel.navigateBackEvent.setValue(true)
            analytics.logEvent(name = "go_premium_show_error_no_products_to_display")
        } else {
            if (selectedProduct == null) {
                selectedProduct = displayedProducts!![0]
                setOfferSelected(displayedLayouts!![0], true)
            }
            // For variantTwo with one or two rows, centers the container; this cast requires the
            // container's parent to be a FrameLayout.
            if (split3 == PremiumOffer.variantTwo) {
                if (displayedLayouts!!.size <= 2) {
                    val layoutParams = offersContainer.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER
                }
            }
        }
    }

    // Hides the soft keyboard if it is showing
    private fun hideKeyboard() {
        // currentFocus may be null, in which case a null token is passed. Any exception is printed
        // and swallowed, so a failure here never stops the screen.
        val activity = requireActivity()
        try {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
