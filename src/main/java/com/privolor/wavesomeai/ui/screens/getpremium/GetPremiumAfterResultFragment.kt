/*
 * Shows a full-screen purchase dialog after a result: when the view is created it reads the
 * premium products held by the activity-scoped MainViewModel, keeps only weekly and yearly
 * subscriptions, inflates one offer row per product and marks one row as selected.
 * displayedProducts and displayedLayouts are filled together, so the same index refers to a
 * product and its row, while selectedProduct holds the current choice. A purchase event from the
 * fragment's own view model starts an Adapty purchase for selectedProduct, and once unlocked the
 * dialog closes and the listener from the arguments is notified. When no product is available or
 * none qualifies, a toast is shown, an error event is logged and the dialog is dismissed.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import util.DelayHelper
import app.premium.AfterResultOptionClickListener
import app.premium.HiltBaseDialogFragment
import app.nav.PurchaseResultCallback
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import app.ui.binding.GetPremiumPreviewBaseBinding
import preferences.AccountPreferences
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Dialog fragment offering the premium packages after a generated result has been shown.
 */
class GetPremiumAfterResultFragment : HiltBaseDialogFragment<GetPremiumPreviewBaseBinding, GetPremiumViewModel>() {

    /**
     * Set in onCreate from the activity's ViewModelProvider, so it is shared with other screens of
     * that activity and is already set when onViewCreated reads products and paywall.
     */
    var mainViewModel: MainViewModel?= null
    var source: String? = null
    var products: ArrayList<AdaptyPaywallProduct>? = null
    /**
     * Parallel to displayedLayouts: entry i is the product shown by row i, and only weekly and
     * yearly products are added.
     */
    @JvmField var displayedProducts: ArrayList<AdaptyPaywallProduct>? = null
    @JvmField var displayedLayouts: ArrayList<View>? = null
    /**
     * Stays null until the product loop or the fallback after it picks a row, and the purchase
     * handler refuses to start while it is null.
     */
    @JvmField var selectedProduct: AdaptyPaywallProduct? = null
    var analyticsLogger = DelayHelper(11)
    /**
     * Read from the "listener" argument; when it is absent, an unlock only dismisses the dialog.
     */
    var unlockListener: UnlockListener? = null
    val stateMap = LinkedHashMap<Int, View>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_getpremium_after_result
    }

    override fun clearCache() {
        stateMap.clear()
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        source = arguments?.getString("source")
        unlockListener = arguments?.getParcelable<UnlockListener>("listener")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the dialog window keeps filling the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Log that the Fragment Was shown
        analyticsLogger.logShow(source)
        products = mainViewModel?.premiumProducts?.value

        mainViewModel?.paywall?.let {
            Adapty.logShowPaywall(it)
        }

        // Covers both a null LiveData value and an empty list.
        if (products.isNullOrEmpty()) {
            Toast.makeText(
                context,
                "There was an error fetching premium packages. Please try again later",
                Toast.LENGTH_LONG
            ).show()
            // Allows dismissal even if the fragment state has already been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
            analyticsLogger.logEvent("go_premium_show_error_no_products")
        } else {
            displayedProducts = ArrayList()
            displayedLayouts = ArrayList()
            // Only the first weekly package is preselected
            var isDefaultProduct = true
            // Clears earlier rows so a recreated view does not show the packages twice.
            binding.previewContainer.removeAllViews()
            // Example: [yearly Y, weekly A, weekly B, monthly M] yields rows Y, A, B with A
            // preselected, and M is skipped because its unit is neither WEEK nor YEAR.
            products!!.forEach { product ->
                if (product.subscriptionPeriod == null) {
                    // Ignore products without a subscription period
                    return@forEach
                }
                val period = product.subscriptionPeriod
                val isWeekly = period?.unit == AdaptyPeriodUnit.WEEK
                val isYearly = period?.unit == AdaptyPeriodUnit.YEAR
                if (!isWeekly && !isYearly) {
                    return@forEach
                }

                val offerView = layoutInflater.inflate(R.layout.layout_premium_offer_package, null)
                val priceText = offerView.findViewById<TextView>(R.id.offer_price)
                val priceTrialText = offerView.findViewById<TextView>(R.id.offer_price_trial)

                var priceString = product.localizedPrice
                // Wraps the localized price in the weekly or annual template string, and the else
                // branch is never reached because other units were filtered out above.
                priceString = when (period?.unit) {
                    AdaptyPeriodUnit.WEEK -> getString(R.string.premium_offer_template_weekly, priceString)
                    AdaptyPeriodUnit.YEAR -> getString(R.string.premium_offer_template_annually, priceString)
                    else -> priceString
                }

                priceText.text = priceString
                // The trial label appears only for products that have a free trial period.
                priceTrialText.visibility = if (product.freeTrialPeriod != null) View.VISIBLE else View.GONE

                // Clearing the flag makes only the first weekly product preselected and styled,
                // and any later weekly rows keep their default look.
                if (isWeekly && isDefaultProduct) {
                    selectedProduct = product
                    updateOfferStyle(offerView, true)
                    isDefaultProduct = false
                }

                binding.previewContainer.addView(offerView)
                displayedProducts!!.add(product)
                displayedLayouts!!.add(offerView)
                // Each row gets its own listener holding this fragment and the row view.
                offerView.setOnClickListener(AfterResultOptionClickListener(this, offerView))
            }

            // Reached when every product lacked a period or had a unit other than week or year.
            if (displayedLayouts.isNullOrEmpty()) {
                // No package could be displayed
                Toast
                    .makeText(
                        context,
                        "There are no premium packages to display. If the issue persists, please contact support",
                        Toast.LENGTH_LONG
                    )
                    .show()
                dismissAllowingStateLoss()
                analyticsLogger.logEvent("go_premium_show_error_no_products_to_display")
            } else if (selectedProduct == null) {
                selectedProduct = displayedProducts!![0]
                val offerLayout = displayedLayouts!![0]
                updateOfferStyle(offerLayout, true)
            }

            var previewPath = arguments?.getString("previewPath")
            if (previewPath != null) {
                binding.previewImage.setImageURI(Uri.parse(previewPath))
            }
            var termsText =  SpannableString(getString(R.string.gopremium_terms_url))
            // Underlines the whole string, from index 0 to its length.
            termsText.setSpan(UnderlineSpan(), 0, termsText.length, 0)
            binding.descriptionTv.text = termsText

            var privacyText = SpannableString(getString(R.string.gopremium_privacy_url))
            privacyText.setSpan(UnderlineSpan(), 0, privacyText.length, 0)
            binding.subtitleTv.text = privacyText
        }

        // Closes the dialog on any unlock event, whatever its value.
        viewModel.unlockEvent.observe(viewLifecycleOwner) { success ->
            dismissAllowingStateLoss()
        }
        viewModel.purchaseEvent.observe(viewLifecycleOwner) { value ->
            if (selectedProduct == null) {
                Toast.makeText(context, "Please select a package to continue", Toast.LENGTH_LONG).show()
            } else {
                // Launch Purchase Flow
                val params = Bundle()
                selectedProduct?.let {

                    // The SKU id, its type and the period unit name go into the analytics bundle
                    // logged below.
                    val sku = it.skuDetails
                    params.putString("sku", sku.sku)
                    params.putString("type", sku.type)
                    it.subscriptionPeriod?.let { period ->
                        params.putString("period", period.unit.name)
                    }
                }
                params.putString("source", source)
                // Adds the day counter from AccountPreferences to the same event.
                params.putInt("day", AccountPreferences.dayCount)

                analyticsLogger.logEventWithParams(params, "purchase_launch_billing")
                // The purchase is started only while mainViewModel is set, and the callback
                // receives it together with the product and the source.
                mainViewModel?.let {
                    Adapty.makePurchase(
                        requireActivity(),
                        selectedProduct!!,
                        null,
                        PurchaseResultCallback(it, selectedProduct!!, source, object : UnlockListener {
                            // Closes this dialog first and then forwards the unlock to the
                            // listener passed in by the caller.
                            override fun onUnlocked() {
                                dismiss()
                                unlockListener?.onUnlocked()
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            override fun writeToParcel(dest: Parcel, flags: Int) {}
                        })
                    )
                }
            }
        }

        // Both flags are set every time the view is created, including the cases where the dialog
        // is dismissed for lack of products.
        AccountPreferences.hasSeenAutoGetPremium = true
        AccountPreferences.hasSeenAutoGetPremiumThisSession = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties stateMap when the fragment is destroyed.
        clearCache()
    }

    /**
     * Restyles only the given row by swapping its background and checkbox drawables, so a caller
     * moving the selection has to style the previous row as unselected itself.
     */
    fun updateOfferStyle(layout: View, isSelected: Boolean) {
        val root = layout.findViewById<LinearLayout>(R.id.root)
        val checkbox = layout.findViewById<CheckBox>(R.id.offer_checkbox)

        if (isSelected) {
            root.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_premium_offer_selected)
            checkbox.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_checkbox_selected)
        } else {
            root.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_premium_offer_unselected)
            checkbox.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_checkbox_unselected)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
