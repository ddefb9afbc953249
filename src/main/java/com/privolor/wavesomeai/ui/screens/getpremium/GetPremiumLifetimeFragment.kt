/*
 * Shows a paywall screen that builds one tappable offer card per product from the activity-scoped
 * MainViewModel, keeps one card selected and mirrors that product's price and billing period in
 * the purchase panel. The fragment arguments supply the source, the startup flag and an unlock
 * listener in onCreate, before initListeners builds the cards. Card taps update selectedProduct,
 * and the purchaseEvent observer sends it to MainViewModel.purchase. A successful unlock, or
 * finding no products, writes two saved-state flags to the previous back stack entry and then
 * closes the screen through navigateBackEvent.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import util.DelayHelper as Analytics
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.privolor.wavesomeai.ui.base.BaseFragment as BaseBindingFragment
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import databinding.FragmentGetpremiumLifetimeBinding
import preferences.AccountPreferences as Prefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig

/**
 * Offer cards and the product each one stands for are kept in two parallel lists,
 * selectableProducts and displayedLayouts, so a card's index in one list finds its product in the
 * other.
 */
class GetPremiumLifetimeFragment : BaseBindingFragment<FragmentGetpremiumLifetimeBinding, GetPremiumViewModel>() {

    companion object {

        /**
         * Serves as both the zero top and bottom margin of each card and the index of the card
         * selected by default, which is the first one.
         */
        private const val DEFAULT_VALUE = 0
    }

    private var mainViewModel: MainViewModel? = null
    private var source: String? = null
    /**
     * Snapshot of mainViewModel.premiumProducts taken in initListeners; if it is null or empty the
     * screen closes without drawing any cards.
     */
    private var availableProducts: ArrayList<AdaptyPaywallProduct>? = null
    private var selectableProducts: ArrayList<AdaptyPaywallProduct>? = null
    private var displayedLayouts: ArrayList<View>? = null
    /**
     * Read by both updateOfferSelection and the purchase observer, so it must be set before either
     * runs.
     */
    private var selectedProduct: AdaptyPaywallProduct? = null
    /**
     * Passed back to the previous screen as "isFromAppStartup"; it also suppresses the fetch-error
     * toast when true.
     */
    private var isAppStartup: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_getpremium_lifetime
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.unlockEvent.observe(viewLifecycleOwner) {
            // The previous screen reads these saved-state flags after this one closes, so they are
            // set before navigateBackEvent triggers the close. The same three steps are repeated on
            // each exit path below.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("shouldRefreshNativeAd", true)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("isFromAppStartup", isAppStartup)
            viewModel.navigateBackEvent.value = true
        }

        // If nothing is selected, a toast is shown and nothing is logged; otherwise a
        // "purchase_launch_billing" event is logged before billing starts.
        viewModel.purchaseEvent.observe(viewLifecycleOwner) {

            // Early return if selected package is null. Show error message
            if (selectedProduct == null) {
                Toast.makeText(context, "Please select a package to continue", Toast.LENGTH_LONG).show()
                return@observe
            }

            // Log telemetry
            val skuDetails = Bundle()
            // The "period" key is added only for subscription products, so lifetime purchases are
            // logged without it.
            selectedProduct?.run {
                skuDetails.putString("sku", this.skuDetails.sku)
                skuDetails.putString("type", this.skuDetails.type)
                if (subscriptionPeriod != null) {
                    skuDetails.putString("period", subscriptionPeriod?.unit?.name)
                }
            }
            skuDetails.putString("source", source)
            skuDetails.putInt("day", Prefs.dayCount)
            analytics.logEvent(skuDetails, "purchase_launch_billing")

            // On unlock, the view model is notified first, and the listener that came from the
            // fragment arguments is called second. The listener object carries Parcelable members
            // because UnlockListener is read from the arguments with getParcelable.
            mainViewModel?.purchase(activity = requireActivity(), product = selectedProduct!!, source = source, unlockListener = object: UnlockListener{

                override fun onUnlocked() {
                    viewModel.notifyUnlocked()
                    unlockListener?.onUnlocked()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            })
        }
    }

    /**
     * Built when the fragment is constructed, but it receives its source only when initListeners
     * calls setSource, after onCreate has read the arguments.
     */
    private val analytics = Analytics(0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so it holds the same products and paywall that the activity
        // loaded, not copies made for this screen.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        source = arguments?.getString("source")
        // If the arguments bundle lacks the key, getBoolean returns false; the elvis handles a
        // missing bundle.
        isAppStartup = arguments?.getBoolean("isAppStartup") ?: false
        unlockListener = arguments?.getParcelable("listener")

        // Hide keyboard
        val activity = requireActivity()
        // Any failure here, such as the system service cast, is printed and ignored so that screen
        // creation continues.
        try {
            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, not just the first.
        Prefs.purchaseScreenSeen = true
    }

    var unlockListener: UnlockListener? = null

    /**
     * The steps run in a fixed order: log the paywall view, style the links and CTA, then either
     * close (when there are no products) or build the cards and select the first one.
     */
    override fun initListeners() {

        analytics.setSource(source)

        // Show paywall view for analytics
        availableProducts = mainViewModel?.premiumProducts?.value
        mainViewModel?.paywall?.let { paywall ->
            Adapty.logShowPaywall(paywall)
        }

        // Underline terms of service link
        val spanString = SpannableString(getString(R.string.gopremium_terms_url))
        // The span covers the whole string, from 0 to its length, with flags 0.
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        binding.termsLink.text = spanString

        // Underline privacy policy link
        val spanString1 = SpannableString(getString(R.string.gopremium_privacy_url))
        spanString1.setSpan(UnderlineSpan(), 0, spanString1.length, 0)
        binding.privacyLink.text = spanString1

        // Modify subscribe cta
        val ctaText = RemoteConfig.getInstance().getString("subscription_cta_text")
        // An empty remote value keeps the CTA text from the layout.
        if(ctaText.isNotEmpty()) {
            binding.subscribeCta.text = ctaText
        }

        // Hide keyboard
        val activity = requireActivity()
        try {
            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Early return and close if the device can not get products

        if(availableProducts.isNullOrEmpty()) {
            // At app startup the screen closes silently; in other cases the user is told why.
            if(!isAppStartup) {
                Toast.makeText(context, "There was an error fetching premium packages. Please try again later", Toast.LENGTH_LONG).show()
            }
            findNavController().previousBackStackEntry?.savedStateHandle?.set("shouldRefreshNativeAd", true)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("isFromAppStartup", isAppStartup)
            viewModel.navigateBackEvent.value = true
            Analytics.logEvent(analytics, "go_premium_show_error_no_products")
            return
        }

        availableProducts?.let {productList ->

            selectableProducts = ArrayList()
            displayedLayouts = ArrayList()
            // Clears the container so a second call to initListeners, such as after the view is
            // recreated, does not add duplicate cards.
            binding.offersContainer.removeAllViews()

            for(product in productList) {

                // Inflated without a parent, so the layout params are built in code below.
                val offerLayout = layoutInflater.inflate(R.layout.layout_premium_offer_package_square, null)
                if(product.subscriptionPeriod != null) {
                    // Units other than WEEK and YEAR leave the layout's default label text.
                    when(product.subscriptionPeriod?.unit) {
                        AdaptyPeriodUnit.WEEK -> {
                            offerLayout.findViewById<TextView>(R.id.offer).text = getString(R.string.weekly)
                        }
                        AdaptyPeriodUnit.YEAR -> {
                            offerLayout.findViewById<TextView>(R.id.offer).text = getString(R.string.yearly)
                        }
                        else -> { }
                    }
                } else {
                    offerLayout.findViewById<TextView>(R.id.offer).text = getString(R.string.lifetime)
                }

                // Scale margins and height by screen density
                val desiredMarginsPadding = (requireContext().resources.displayMetrics.densityDpi / 160f * 1.5f).toInt()
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (requireContext().resources.displayMetrics.densityDpi / 160f * 88f).toInt())
                // Each card gets weight 1, and weightSum is set to the card count later, so the
                // cards share the width equally.
                layoutParams.weight = 1.0f
                layoutParams.setMargins(desiredMarginsPadding, DEFAULT_VALUE, desiredMarginsPadding, DEFAULT_VALUE)
                offerLayout.layoutParams = layoutParams

                binding.offersContainer.addView(offerLayout)
                // Both lists are appended in the same step, which keeps their indexes aligned.
                selectableProducts?.add(product)
                displayedLayouts?.add(offerLayout)

                offerLayout.setOnClickListener { clickedView ->

                    // Select the product shown by the tapped layout
                    selectedProduct = selectableProducts!![displayedLayouts!!.indexOf(clickedView)]

                    // Log telemetry
                    val skuDetails = Bundle()
                    selectedProduct?.run {
                        skuDetails.putString("sku", this.skuDetails.sku)
                        skuDetails.putString("type", this.skuDetails.type)
                        if (subscriptionPeriod != null) {
                            skuDetails.putString("period", subscriptionPeriod?.unit?.name)
                        }
                    }
                    skuDetails.putString("source", source)
                    skuDetails.putInt("day", Prefs.dayCount)
                    analytics.logEvent(skuDetails, "purchase_select_package")

                    // Every card is cleared first and then the tapped one is marked. This must
                    // come after selectedProduct is set, because updateOfferSelection reads it to
                    // fill the price panel.
                    for(layout in displayedLayouts!!) {
                        updateOfferSelection(layout, false)
                    }
                    updateOfferSelection(clickedView, true)

                }
            }

            // If no layouts were displayed, show an error and close
            if(displayedLayouts.isNullOrEmpty()) {
                // Shown even at app startup, unlike the earlier no-products toast.
                Toast.makeText(context, "There are no premium packages to display. If the issue persists, please contact support", Toast.LENGTH_LONG).show()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("shouldRefreshNativeAd", true)
                findNavController().previousBackStackEntry?.savedStateHandle?.set("isFromAppStartup", isAppStartup)
                viewModel.navigateBackEvent.value = true
                Analytics.logEvent(analytics, "go_premium_show_error_no_products_to_display")
                return
            }

            // Equal to the number of cards, each of which has weight 1.
            binding.offersContainer.weightSum = selectableProducts!!.size.toFloat()
            // Set before the following call, which fills the price panel from selectedProduct.
            selectedProduct = selectableProducts!![DEFAULT_VALUE]
            updateOfferSelection(displayedLayouts!![DEFAULT_VALUE], true)
            // Runs after updateOfferSelection, so the note starts hidden even when the default
            // product is a subscription. A later tap on a subscription card makes it visible.
            binding.subscriptionNote.visibility = View.INVISIBLE
            binding.purchaseContainer.visibility = View.VISIBLE

        }
    }

    /**
     * The card argument decides only the card's own look. The price panel is always filled from
     * selectedProduct, so callers set that first. WEEK or YEAR set their payment period text; any
     * other subscription unit keeps the text from the previous selection.
     */
    private fun updateOfferSelection(offerLayout: View, isSelected: Boolean) {
        val parentRoot = offerLayout.findViewById<ConstraintLayout>(R.id.root)
        val offerChecked = offerLayout.findViewById<AppCompatImageView>(R.id.offer_check)
        if(isSelected) {
            parentRoot.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_premium_offer_square_selected)
            offerChecked.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_checkbox_selected))

            selectedProduct?.let { product ->
                binding.priceText.text = product.localizedPrice
                if(product.subscriptionPeriod != null) {
                    binding.subscriptionNote.visibility = View.VISIBLE
                    binding.subscriptionDetails.visibility = View.VISIBLE
                    when(product.subscriptionPeriod?.unit) {
                        AdaptyPeriodUnit.WEEK -> { binding.paymentPeriodText.text = getString(R.string.weekly_payment) }
                        AdaptyPeriodUnit.YEAR -> { binding.paymentPeriodText.text = getString(R.string.yearly_payment) }
                        else -> {}
                    }
                } else {
                    // INVISIBLE keeps the note's space in the layout, and GONE removes the details
                    // row completely.
                    binding.subscriptionNote.visibility = View.INVISIBLE
                    binding.subscriptionDetails.visibility = View.GONE
                    binding.paymentPeriodText.text = getString(R.string.lifetime_payment)
                }
            }
        } else {
            parentRoot.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_premium_offer_square_unselected)
            offerChecked.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_checkbox_unselected))
        }
    }

    /**
     * Left empty; the views are filled in initListeners.
     */
    override fun setupViews() {
    }
}
