/*
 * Shows a full-screen dialog that lists premium products from the activity-scoped MainViewModel,
 * lets the user pick one, and starts a purchase for it. onViewCreated inflates one square card per
 * product and keeps the products and their cards in two parallel lists, so the same index links a
 * card to its product. A card click or the initial default choice sets selectedProduct and then
 * calls updateOfferSelection, which restyles the cards and fills the shared price and period views
 * from selectedProduct. A purchase event from GetPremiumViewModel logs analytics and hands
 * selectedProduct to MainViewModel.purchase.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel

import com.privolor.wavesomeai.ui.base.BaseDialogFragment as BaseBindingFragment

import databinding.DialogFragmentGetpremiumAfterResultLifetimeBinding

import util.DelayHelper as AnalyticsTracker

import preferences.AccountPreferences as PremiumPrefs

/**
 * Dialog fragment whose argument bundle may hold "source", "listener" and "previewPath".
 */
class GetPremiumAfterResultLifetimeFragment :
    BaseBindingFragment<DialogFragmentGetpremiumAfterResultLifetimeBinding, GetPremiumViewModel>() {

    var mainViewModel: MainViewModel? = null
    var source: String? = null

    /**
     * fetchedProducts is the list read from MainViewModel; displayedProducts and displayedLayouts
     * are filled together in the same loop, so index i in one always matches index i in the other.
     */
    var fetchedProducts: ArrayList<AdaptyPaywallProduct>? = null
    var displayedProducts: ArrayList<AdaptyPaywallProduct>? = null
    var displayedLayouts: ArrayList<View>? = null
    var selectedProduct: AdaptyPaywallProduct? = null

    var analytics = AnalyticsTracker(0)

    var unlockListener: UnlockListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * MainViewModel comes from the activity's provider, so this dialog reads the products and
     * paywall already loaded there instead of fetching its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        source = arguments?.getString("source")
        unlockListener = arguments?.getParcelable("listener")
    }

    override fun setupViews() {}

    /**
     * Stretches the dialog window to full screen on each start, after the view is already built.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.setSource(source)

        fetchedProducts = mainViewModel?.premiumProducts?.value

        // A paywall view is logged to Adapty only when the view model holds a paywall.
        mainViewModel?.paywall.let {
            if (it != null) {
                Adapty.logShowPaywall(it)
            }
        }

        // An empty or missing product list closes the dialog at once, but the observers and
        // preference flags further down are still set.
        if (fetchedProducts.isNullOrEmpty()) {
            Toast.makeText(
                context,
                "There was an error fetching premium packages. Please try again later",
                Toast.LENGTH_LONG
            ).show()
            dismiss()
            analytics.trackEvent("go_premium_show_error_no_products")
        } else {
            fetchedProducts?.let { products ->
                displayedProducts = ArrayList()
                displayedLayouts = ArrayList()

                binding.packagesContainer.removeAllViews()
                val inflater = layoutInflater

                for (product in products) {
                    val layout = inflater.inflate(R.layout.layout_premium_offer_package_square, null)

                    val offerText: TextView = layout.findViewById(R.id.offer)

                    // Products with a subscription period are labelled weekly or yearly. Other
                    // units keep the layout's default text, and products with no period are
                    // labelled lifetime.
                    if (product.subscriptionPeriod != null) {
                        when (product.subscriptionPeriod!!.unit) {
                            AdaptyPeriodUnit.WEEK -> offerText.text = getString(R.string.weekly)
                            AdaptyPeriodUnit.YEAR -> offerText.text = getString(R.string.yearly)
                            else -> {
                            }
                        }
                    } else {
                        offerText.text = getString(R.string.lifetime)
                    }

                    // Converts dp to px by densityDpi/160. At 480 dpi the scale is 3.0, so the
                    // side margins are (3.0*1.5).toInt() = 4 px and the card height is 88*3 = 264
                    // px.
                    val scale1dp = requireContext().resources.displayMetrics.densityDpi.toFloat() / 160f
                    val dx90dp = (scale1dp * 1.5F).toInt()
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (88 * (requireContext().resources.displayMetrics.densityDpi / 160f)).toInt(),
                            1.0F
                        )
                    params.setMargins(dx90dp, 0, dx90dp, 0)
                    layout.layoutParams = params

                    // The card, its product and the layout list are added in the same step, which
                    // keeps the parallel lists aligned for the index lookup in the click listener.
                    binding.packagesContainer.addView(layout)
                    displayedProducts!!.add(product)
                    displayedLayouts!!.add(layout)

                    // Selects the package belonging to the clicked layout
                    layout.setOnClickListener { clicked ->
                        val index = displayedLayouts?.indexOf(clicked) ?: return@setOnClickListener
                        selectedProduct = displayedProducts?.getOrNull(index)
                        displayedLayouts?.forEach { updateOfferSelection(it, it == clicked) }
                    }
                }

                if (displayedLayouts.isNullOrEmpty()) {
                    Toast.makeText(
                        context,
                        "There are no premium packages to display. If the issue persists, please contact support",
                        Toast.LENGTH_LONG
                    ).show()
                    dismiss()
                    analytics.trackEvent("go_premium_show_error_no_products_to_display")
                } else {
                    // Setting weightSum to the card count lets each card, with weight 1, take an
                    // equal share of the container.
                    binding.packagesContainer.weightSum = displayedProducts!!.size.toFloat()

                    // The first product is selected by default. It must be assigned before
                    // updateOfferSelection, which fills the price texts from selectedProduct.
                    selectedProduct = displayedProducts!![DEFAULT_INDEX]

                    updateOfferSelection(displayedLayouts!![DEFAULT_INDEX], true)

                    // This runs after updateOfferSelection, so the period badge ends up hidden on
                    // first display even when the default product is a subscription. It appears
                    // only after a later selection.
                    binding.periodBadge.visibility = View.INVISIBLE
                    binding.continueButton.visibility = View.VISIBLE
                }
            }

            arguments?.getString("previewPath")?.let {
                binding.previewImage.setImageURI(Uri.parse(it))
            }

            // The whole string, from 0 to its length, is underlined.
            binding.termsText.text = SpannableString(getString(R.string.gopremium_terms_url)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            binding.privacyText.text = SpannableString(getString(R.string.gopremium_privacy_url)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

         // Each purchase event is checked against the current selection. With nothing selected,
         // the user only gets a toast.
         viewModel.purchaseEvent.observe(viewLifecycleOwner) {
            if (selectedProduct == null) {
                Toast.makeText(
                    context,
                    "Please select a package to continue",
                    Toast.LENGTH_LONG
                ).show()
            } else {

                // Builds the analytics payload. "period" holds the unit name, for example "WEEK",
                // and is left out for products with no period.
                val productDetails = Bundle()
                selectedProduct?.let { product ->
                    val skuDetails = product.skuDetails
                    productDetails.putString("sku", skuDetails.sku)
                    productDetails.putString("type", skuDetails.type)
                    if (product.subscriptionPeriod != null) {
                        productDetails.putString("period", product.subscriptionPeriod!!.unit.name)
                    }
                }
                productDetails.putString("source", source)
                productDetails.putInt("day", PremiumPrefs.dayCount)
                analytics.logEvent(productDetails, "purchase_launch_billing")

                mainViewModel?.purchase(
                    requireActivity(),
                    selectedProduct!!,
                    source,
                    unlockListener = object : UnlockListener {
                        override fun onUnlocked() {
                            dismiss()
                            unlockListener?.onUnlocked()
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {}

                        override fun describeContents(): Int {
                            return 0
                        }
                    }
                )
            }
        }

        // Both "seen" flags are set on every view creation, including the paths that dismiss
        // because there are no products.
        PremiumPrefs.hasSeenAutoGetPremium = true
        PremiumPrefs.hasSeenAutoGetPremiumThisSession = true
    }

    /**
     * Restyles one card as selected or not. For the selected case it also updates the price, badge
     * and payment texts from selectedProduct, not from the card, so callers must set
     * selectedProduct before calling. Unselected cards change only their background and check
     * icon.
     */
    fun updateOfferSelection(layout: View, isSelected: Boolean) {
        val root: ConstraintLayout = layout.findViewById(R.id.root)
        val check: AppCompatImageView = layout.findViewById(R.id.offer_check)
        if (isSelected) {
            root.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_premium_offer_square_selected
            )
            check.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_checkbox_selected
                )
            )

            selectedProduct?.let { product ->

                binding.priceText.text = product.localizedPrice

                if (product.subscriptionPeriod != null) {
                    binding.periodBadge.visibility = View.VISIBLE
                    binding.periodLabel.visibility = View.VISIBLE
                    // For subscription units other than week or year, the badge and label become
                    // visible but paymentText keeps its previous text.
                    when (product.subscriptionPeriod!!.unit) {
                        AdaptyPeriodUnit.WEEK -> binding.paymentText.text = getString(R.string.weekly_payment)
                        AdaptyPeriodUnit.YEAR -> binding.paymentText.text = getString(R.string.yearly_payment)
                        else -> {
                        }
                    }
                } else {
                    // Lifetime products hide the badge but keep its space, while the period label
                    // is removed from the layout entirely.
                    binding.periodBadge.visibility = View.INVISIBLE
                    binding.periodLabel.visibility = View.GONE
                    binding.paymentText.text = getString(R.string.lifetime_payment)
                }
            }
        } else {
            root.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_premium_offer_square_unselected
            )
            check.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_checkbox_unselected
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_getpremium_after_result_lifetime
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
