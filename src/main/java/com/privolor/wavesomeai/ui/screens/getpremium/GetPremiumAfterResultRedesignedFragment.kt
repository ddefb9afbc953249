/*
 * Shows a full-screen premium paywall dialog after a result, built from the product list held by
 * the activity-scoped MainViewModel. onCreate reads the source, the caller's unlock listener and
 * the shared view model. onViewCreated logs the screen and paywall, inflates one tappable package
 * view per product, preselects the first, fills the preview images and the terms text, and wires
 * the view model's dismiss and purchase events. The chosen product lives in selectedProduct, which
 * setOfferSelected reads to sync the top price and payment text, so it must be assigned before
 * that call. A completed purchase dismisses the dialog and then forwards onUnlocked to the
 * caller's listener.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.privolor.wavesomeai.ui.base.BaseDialogFragment
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarPreviewCallback as PreviewLoadCallback

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel

import util.DelayHelper as Analytics
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarFiles as FileUtils

import preferences.AccountPreferences as AppSettings

import databinding.GetPremiumAfterResultBinding

import com.privolor.wavesomeai.ui.screens.download.FilterTransformer as ImageTransformation

import java.io.File

class GetPremiumAfterResultRedesignedFragment :
    BaseDialogFragment<GetPremiumAfterResultBinding, GetPremiumViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Taken from the activity's ViewModelProvider, so it is the instance the activity shares; the
     * product list, the paywall and the purchase flow all come from it.
     */
    private var mainViewModel: MainViewModel? = null

    private var source: String? = null

    /**
     * Snapshot of the view model's premium products taken once in onViewCreated; later changes to
     * that LiveData do not rebuild the packages.
     */
    private var products: ArrayList<AdaptyPaywallProduct>? = null
    /**
     * packageProducts and packageViews are filled in step, so index i of one belongs to index i of
     * the other, and index 0 of each is what gets preselected.
     */
    private var packageProducts: ArrayList<AdaptyPaywallProduct>? = null
    private var packageViews: ArrayList<View>? = null
    /**
     * The product whose package was last tapped, or the first product by default; read by
     * setOfferSelected and by the purchase handler.
     */
    private var selectedProduct: AdaptyPaywallProduct? = null

    /**
     * The caller's listener, forwarded after a completed purchase.
     */
    private var unlockListener: UnlockListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_getpremium_after_result_final_redesigned
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        source = arguments?.getString("source")
        // The safe cast leaves unlockListener null when the argument is missing or is not an
        // UnlockListener, instead of throwing.
        unlockListener = arguments?.getParcelable<Parcelable>("listener") as? UnlockListener
    }

    override fun setupViews() {

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after super.onStart, so the dialog window is stretched to fill the
        // screen both ways.
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.setSource(source)
        Analytics.logScreen("GoPremiumAfterResultRedesignedScreen")

        products = mainViewModel?.premiumProducts?.value

        // Log the paywall view with Adapty
        mainViewModel?.paywall?.apply {
            Adapty.logShowPaywall(this)
        }

        // Initialise products
        if (products.isNullOrEmpty()) {
            Toast.makeText(
                context,
                "There was an error fetching premium packages. Please try again later",
                Toast.LENGTH_LONG
            )
                .show()
            // Allowing state loss lets the dialog close even if the fragment's state was already
            // saved.
            dismissAllowingStateLoss()

            Analytics.logEvent("go_premium_show_error_no_products")
        } else {
            products?.apply {
                packageProducts = ArrayList()
                packageViews = ArrayList()
                with(binding.offers) {
                    // Clears any earlier package views so a rebuild does not stack duplicate
                    // packages.
                    removeAllViews()
                    forEach { product ->
                        // Create new view
                        val packageView = layoutInflater.inflate(
                            R.layout.layout_premium_offer_package_square,
                            null
                        )

                        // Find the necessary views
                        val offerText = packageView.findViewById<TextView>(R.id.offer)
                        // Set values
                        // Frequency Text
                        product.subscriptionPeriod?.apply {
                            // Subscription
                            when (unit) {
                                // Only week, month and year get a label; any other unit leaves the
                                // text as inflated, while a null period marks a one-time purchase
                                // labelled lifetime.
                                AdaptyPeriodUnit.WEEK -> {
                                    offerText.text = getString(R.string.weekly)
                                }
                                AdaptyPeriodUnit.MONTH -> {
                                    offerText.text = getString(R.string.monthly)
                                }
                                AdaptyPeriodUnit.YEAR -> {
                                    offerText.text = getString(R.string.yearly)
                                }
                                else -> {}
                            }
                        } ?: run {
                            // One-time purchase
                            offerText.text = getString(R.string.lifetime)
                        }

                        // Weighted linear layout params
                        val mdpi = 160
                        val margin = 1.5f
                        // Converts a 1.5 dp margin to pixels against the 160 dpi baseline; at 480
                        // dpi that is 480 / 160 * 1.5 = 4.5, truncated to 4 px per side.
                        val marginPixels = (requireContext().resources.displayMetrics.densityDpi / mdpi.toFloat() * margin).toInt()
                        val weight = 1f
                        // Same conversion for an 88 dp height: at 420 dpi, 88 * 2.625 = 231 px.
                        val height = (88 * (requireContext().resources.displayMetrics.densityDpi / mdpi.toFloat())).toInt()
                        // Each package gets weight 1; with weightSum set to the package count
                        // below, every package takes an equal share of the container.
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height, weight).apply {
                            setMargins(marginPixels, 0, marginPixels, 0)
                        }
                        packageView.layoutParams = params

                        // Add the new view to the offers container
                        addView(packageView)

                        // Remember the package view and its subscription info
                        packageProducts?.add(product)
                        packageViews?.add(packageView)

                        // Set on click listeners
                        packageView.apply {
                            // The listener captures this package's product, so a tap always
                            // selects the product that built the view.
                            setOnClickListener {
                                // Remember the selected product
                                selectedProduct = product

                                // Set all offers as unselected
                                packageViews?.forEach { view ->
                                    setOfferSelected(view, false)
                                }
                                // Here this is the tapped packageView; selectedProduct was set
                                // first because setOfferSelected reads it to fill the top price.
                                setOfferSelected(this, true)
                            }
                        }
                    }

                    if (packageViews.isNullOrEmpty()) {
                        Toast.makeText(
                            context,
                            "There are no premium packages to display. If the issue persists, please contact support",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        dismissAllowingStateLoss()

                        Analytics.logEvent("go_premium_show_error_no_products_to_display")
                    } else {
                        // With three packages weightSum becomes 3 and each weight-1 package gets a
                        // third.
                        weightSum = packageProducts!!.size.toFloat()

                        // Select the first product initially
                        selectedProduct = packageProducts!![0]
                        // Mirrors a tap on the first package: the product is stored before the
                        // view is marked, so the top price shows that product.
                        setOfferSelected(packageViews!![0], true)

                        // Show the price details
                        binding.subscriptionBadge.visibility = View.VISIBLE
                        binding.savingsBadge.visibility = View.VISIBLE
                    }
                }
            }

            // Set the unlocked image
            arguments?.getString("previewPath")?.also {
                // The previewPath argument is taken as a URI string and shown as the unlocked
                // image.
                binding.previewSelected.setImageURI(Uri.parse(it))
            }

            // Falls back to false when there are no arguments.
            val isAvatar = arguments?.getBoolean("isAvatar") ?: false

            // The source image group is hidden on every pass, avatar or not.
            binding.sourceImageGroup.visibility = View.GONE
            if (isAvatar) {
                val zoomImagePath = FileUtils.getAvatarFilePath(requireContext())
                val myImageFile = File(zoomImagePath)  // Image file path

                // Loads the stored avatar file through the filter transform into the locked
                // preview; NO_STORE keeps the transformed bitmap out of Picasso's memory cache.
                Picasso.get()
                    .load(myImageFile)
                    .transform(ImageTransformation())
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .into(
                        binding.previewLocked,
                        PreviewLoadCallback(
                            this,
                        )
                    )
            }

            // Underline terms text
            SpannableString(getString(R.string.gopremium_terms_url)).apply {
                // The span covers the whole string, from 0 to its length.
                setSpan(UnderlineSpan(), 0, length, 0)
                binding.terms.text = this
            }
            // Underline privacy text
            SpannableString(getString(R.string.gopremium_privacy_url)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
                binding.privacy.text = this
            }
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }

        viewModel.purchaseEvent.observe(viewLifecycleOwner) {
            // Guards the purchase; the branch below relies on selectedProduct being non-null.
            if (selectedProduct == null) {
                Toast.makeText(context, "Please select a package to continue", Toast.LENGTH_LONG).show()
            } else {
                // Logging billing event
                val bundle = Bundle()
                // Fills the launch event with sku and type from the product's skuDetails, plus the
                // period unit only for subscriptions.
                selectedProduct?.apply {
                    bundle.apply {
                        skuDetails.apply {
                            putString("sku", sku)
                            putString("type", type)
                        }
                        run {
                            subscriptionPeriod?.apply {
                                putString("period", unit.name)
                            }
                        }
                    }
                }

                bundle.apply {
                    putString("source", source)
                    // Adds the account's day count so the billing launch can be grouped by day.
                    putInt("day", AppSettings.dayCount)
                }
                Analytics.logEvent(bundle, "purchase_launch_billing")

                // The !! holds because the null case was handled above in the same callback.
                mainViewModel?.purchase(requireActivity(), selectedProduct!!, source, object : UnlockListener {
                    override fun onUnlocked() {
                        // Closes the paywall before telling the caller, so the caller acts after
                        // the dialog is gone.
                        dismiss()
                        unlockListener?.onUnlocked()
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }

                    override fun describeContents(): Int {
                        return 0
                    }
                })
            }
        }

        // Set on every onViewCreated, including the error paths that already dismissed the dialog.
        AppSettings.hasSeenAutoGetPremium = true
        AppSettings.hasSeenAutoGetPremiumThisSession = true
    }

    /**
     * Restyles one package view as selected or not; when selected it also syncs the top price,
     * badges and payment text from selectedProduct rather than from the view itself.
     */
    private fun setOfferSelected(view: View, selected: Boolean) {
        with(view) {
            val root = findViewById<ConstraintLayout>(R.id.root)
            val offerCheck = findViewById<AppCompatImageView>(R.id.offer_check)

            if (selected) {
                root.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_premium_offer_square_selected)
                offerCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_checkbox_selected))

                // Sync top offer data SELECTED
                selectedProduct?.apply {
                    // The price string is shown as the product provides it.
                    val localizedPrice = this.localizedPrice
                    val subscriptionPeriod = this.subscriptionPeriod

                    // Sync top offer price
                    binding.priceNormal.text = localizedPrice

                    // A subscription shows the badge and discount price and a per-period payment
                    // label; other units leave the label unchanged.
                    subscriptionPeriod?.apply {
                        binding.subscriptionBadge.visibility = View.VISIBLE
                        binding.priceDiscount.visibility = View.VISIBLE

                        when (unit) {
                            AdaptyPeriodUnit.WEEK -> {
                                binding.orShortText.text = getString(R.string.weekly_payment)
                            }
                            AdaptyPeriodUnit.MONTH -> {
                                binding.orShortText.text = getString(R.string.monthly_payment)
                            }
                            AdaptyPeriodUnit.YEAR -> {
                                binding.orShortText.text = getString(R.string.yearly_payment)
                            }
                            else -> {}
                        }
                    } ?: run {
                        // INVISIBLE keeps the badge's space in the layout, while GONE collapses
                        // the discount price.
                        binding.subscriptionBadge.visibility = View.INVISIBLE
                        binding.priceDiscount.visibility = View.GONE
                        binding.orShortText.text = getString(R.string.lifetime_payment)
                    }
                }
            } else {
                // Deselecting only resets the package's look; the top texts keep whatever the
                // selected package last set.
                root.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_premium_offer_square_unselected)
                offerCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_checkbox_unselected))
            }
        }
    }
}
