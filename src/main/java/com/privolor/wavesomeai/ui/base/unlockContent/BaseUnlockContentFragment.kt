/*
 * Fragment counterpart of the bottom-sheet unlock base, with the same remote-config ad choice,
 * needsRefresh handling and loading-dialog dismissal. Ads are fetched and observed in
 * onViewStateRestored rather than onViewCreated. The unlock CTA hands its click to
 * UnlockClickListener instead of a local handler. A useModuleSeparatePremiumScreen flag also hides
 * the premium button and the CTA's subtitle and icon.
 */
package com.privolor.wavesomeai.ui.base.unlockContent

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.base.BaseFragment
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigManager
import ads.AdLoader as AdmobRewardedAd
import ads.AdLoader as ApplovinRewardedAd
import preferences.AccountPreferences as AppSettings
import app.ui.binding.CtaContinueBinding
import app.ui.binding.GoPremiumButtonBinding as GoPremiumBinding
import callbacks.BaseViewModel as BaseUnlockViewModel
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as AdLoadObserver
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as AdmobFailureObserver
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as ApplovinLoadObserver
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as RewardEventObserver
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockClickListener
import loading.UnlockWithVideoLoadingDialog as UnlockLoadingDialog

abstract class BaseUnlockContentFragment<B : ViewDataBinding, VM : BaseUnlockViewModel> : BaseFragment<B, VM>() {

    private companion object {
        private const val DEFAULT_ZERO = 0
    }

    private var mainViewModel: MainViewModel? = null
    private var applovinRewardedAd: ApplovinRewardedAd? = null
    private var admobRewardedAd: AdmobRewardedAd? = null
    private var fallbackRewardedAd: ApplovinRewardedAd? = null

    private var needsRefresh = false

    /**
     * Empty or unknown values become applovin_max, so only the exact string admob yields false.
     */
    private val isApplovinNetwork =
        (RemoteConfigManager.getInstance().getString("rewarded_ads_network").let {
            if (it.isEmpty() || (it != "applovin_max" && it != "admob")) "applovin_max" else it
        } == "applovin_max")

    /**
     * adLoadObserver uses the one-argument constructor while the other three pass 1; all four are
     * UnlockAdObserver under different import names.
     */
    private val adLoadObserver = AdLoadObserver(this)
    private val failureObserver = ApplovinLoadObserver(this, 1)
    private val rewardObserver = AdmobFailureObserver(this, 1)
    private val fallbackRewardObserver = RewardEventObserver(this, 1)

    abstract fun onContentUnlocked()
    /**
     * Called with false from updateCtaState.
     */
    open fun isUnlockAllowed(isWithAd: Boolean): Boolean = true

    fun setupUnlockCtas(
        viewCtaUnlocked: CtaContinueBinding,
        viewGoPremium: GoPremiumBinding,
        useModuleSeparatePremiumScreen: Boolean,
    ) {
        // The click is handled by UnlockClickListener, which is given this fragment and the flag.
        viewCtaUnlocked.root.setOnClickListener(UnlockClickListener(this, useModuleSeparatePremiumScreen))
        // Hidden when either isAlwaysEnabled() or the flag is true.
        viewGoPremium.root.visibility = if (AppSettings.isAlwaysEnabled() || useModuleSeparatePremiumScreen) View.GONE else View.VISIBLE
        viewGoPremium.root.setOnClickListener { onGoPremiumClicked() }
    }

    fun updateCtaState(viewCtaUnlocked: CtaContinueBinding, useModuleSeparatePremiumScreen: Boolean) {
        // True only if neither isAlwaysEnabled() nor the flag holds; for example, flag true hides
        // the subtitle and icon even when isAlwaysEnabled() is false.
        val showPremiumLabel = !AppSettings.isAlwaysEnabled() && !useModuleSeparatePremiumScreen
        if (isUnlockAllowed(false)) {
            viewCtaUnlocked.button.setBackgroundResource(R.drawable.selector_pink_round_button)
            viewCtaUnlocked.icon.setImageResource(R.drawable.ic_ad_button_create)
        } else {
            viewCtaUnlocked.button.setBackgroundResource(R.drawable.round_full_gray)
            viewCtaUnlocked.icon.setImageResource(R.drawable.ic_ad_button_create_grayed_out)
        }
        viewCtaUnlocked.subtitle.visibility = if (showPremiumLabel) View.VISIBLE else View.GONE
        viewCtaUnlocked.icon.visibility = if (showPremiumLabel) View.VISIBLE else View.GONE
    }

    /**
     * Final, so subclasses cannot skip or reorder the view-model lookup.
     */
    final override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so ad objects are shared across the activity. It must be set before
        // onViewStateRestored reads it.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Runs onContentUnlocked at most once per premium-screen visit, then clears the flag.
     */
    final override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            onContentUnlocked()
            needsRefresh = false
        }
    }

    /**
     * Runs after the view exists, so viewLifecycleOwner is available. The branches mirror the
     * bottom-sheet base, with rewardObserver on the primary ad and failureObserver or
     * adLoadObserver on its ad events.
     */
    final override fun onViewStateRestored(savedInstanceState: android.os.Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (!AppSettings.isAlwaysEnabled()) {
            if (isApplovinNetwork) {
                admobRewardedAd = mainViewModel?.getVideoAd(requireActivity())
                admobRewardedAd!!.rewardEvent.observe(viewLifecycleOwner, rewardObserver)
                admobRewardedAd!!.adEvent.observe(viewLifecycleOwner, failureObserver)
            } else {
                applovinRewardedAd = mainViewModel?.getVideoAd(requireActivity())
                applovinRewardedAd!!.rewardEvent.observe(viewLifecycleOwner, rewardObserver)
                applovinRewardedAd!!.adEvent.observe(viewLifecycleOwner, adLoadObserver)

                // The fallback ad shares adLoadObserver with the primary and has its own reward
                // observer.
                fallbackRewardedAd = mainViewModel?.getRewardedAd()
                fallbackRewardedAd!!.rewardEvent.observe(viewLifecycleOwner, fallbackRewardObserver)
                fallbackRewardedAd!!.adEvent.observe(viewLifecycleOwner, adLoadObserver)
            }
        }
    }

    /**
     * Does nothing if the tagged child fragment is absent or of another type.
     */
    fun dismissLoadingDialog() {
        val loadingDialog = childFragmentManager.findFragmentByTag("UnlockWithVideoLoading")
        if (loadingDialog is UnlockLoadingDialog)
            loadingDialog.dismiss()
    }

    private fun onGoPremiumClicked() {
        // Set before navigating, so the onResume after returning calls onContentUnlocked.
        needsRefresh = true
        findNavController().navigate(R.id.getPremiumFragment, bundleOf("listener" to BaseUnlockContentUnlockListener(this)))
    }
}
