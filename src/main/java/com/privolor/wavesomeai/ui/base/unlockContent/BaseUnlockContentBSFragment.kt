/*
 * Base bottom sheet for an unlock flow. onCreate fetches the activity-scoped MainViewModel.
 * onViewCreated then takes rewarded ad objects from it and attaches observers. The unlock CTA
 * later either shows one of those ads or unlocks directly. The remote-config key read at
 * construction picks which ads are used, and none are taken while AppSettings.isAlwaysEnabled() is
 * true. Opening the premium screen sets needsRefresh, which the next onResume turns into one
 * onContentUnlocked call.
 */
package com.privolor.wavesomeai.ui.base.unlockContent

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.base.BaseBottomSheetFragment
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigManager
import ads.AdLoader as AdmobRewardedAd
import ads.AdLoader as ApplovinRewardedAd
import preferences.AccountPreferences as AppSettings
import app.ui.binding.CtaContinueBinding
import app.ui.binding.GoPremiumButtonBinding as GoPremiumBinding
import callbacks.BaseViewModel as BaseUnlockViewModel
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as AdmobFailureObserver
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as ApplovinLoadObserver
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as FallbackRewardObserver
import com.privolor.wavesomeai.ui.base.unlockContent.UnlockAdObserver as RewardEventObserver
import loading.UnlockWithVideoLoadingDialog as UnlockLoadingDialog

/**
 * Bottom-sheet variant of [BaseUnlockContentFragment].
 *
 * The rewarded ad objects are obtained from the activity-scoped [MainViewModel].
 */
abstract class BaseUnlockContentBSFragment<B : ViewDataBinding, VM : BaseUnlockViewModel> : BaseBottomSheetFragment<B, VM>() {

    private companion object {
        /**
         * Second constructor argument for three of the four observers.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Null until onCreate; onViewCreated reads it, so onCreate must run first.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * The ad fields are set only in onViewCreated, and only when isAlwaysEnabled() is false;
     * isApplovinNetwork decides which ones.
     */
    private var applovinRewardedAd: ApplovinRewardedAd? = null
    private var admobRewardedAd: AdmobRewardedAd? = null
    private var fallbackRewardedAd: ApplovinRewardedAd? = null

    private var needsRefresh = false

    /**
     * Empty or unrecognised values fall back to applovin_max: admob gives false, while an empty
     * string or foo gives true.
     */
    private val isApplovinNetwork =
        (RemoteConfigManager.getInstance().getString("rewarded_ads_network").let {
            if (it.isEmpty() || (it != "applovin_max" && it != "admob")) "applovin_max" else it
        } == "applovin_max")

    // region Ad callbacks
    private val adLoadObserver = ApplovinLoadObserver(this, DEFAULT_ZERO)
    /**
     * Like its neighbours, this is an UnlockAdObserver under another import name; adLoadObserver
     * is shared by the primary and fallback adEvent streams.
     */
    private val admobFailureObserver = AdmobFailureObserver(this, DEFAULT_ZERO)
    private val rewardEventObserver = RewardEventObserver(this, DEFAULT_ZERO)
    private val fallbackRewardObserver = FallbackRewardObserver(this)
    // endregion

    abstract fun onContentUnlocked()
    /**
     * Called with false when styling the CTA and with true on click; returning false on click
     * unlocks with no ad.
     */
    open fun isUnlockAllowed(isWithAd: Boolean): Boolean = true

    fun setupUnlockCtas(viewCtaUnlocked: CtaContinueBinding, viewGoPremium: GoPremiumBinding) {
        viewCtaUnlocked.root.setOnClickListener { onUnlockClicked() }
        viewGoPremium.root.visibility = if (AppSettings.isAlwaysEnabled()) View.GONE else View.VISIBLE
        viewGoPremium.root.setOnClickListener { onGoPremiumClicked() }
    }

    fun updateCtaState(viewCtaUnlocked: CtaContinueBinding) {
        if (isUnlockAllowed(false)) {
            viewCtaUnlocked.button.setBackgroundResource(R.drawable.selector_pink_round_button)
            viewCtaUnlocked.icon.setImageResource(R.drawable.ic_ad_button_create)
        }else {
            viewCtaUnlocked.button.setBackgroundResource(R.drawable.round_full_gray)
            viewCtaUnlocked.icon.setImageResource(R.drawable.ic_ad_button_create_grayed_out)
        }
        viewCtaUnlocked.subtitle.visibility = if (AppSettings.isAlwaysEnabled()) View.GONE else View.VISIBLE
        viewCtaUnlocked.icon.visibility = if (AppSettings.isAlwaysEnabled()) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Final so that subclasses cannot skip the needsRefresh check.
     */
    final override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            onContentUnlocked()
            needsRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!AppSettings.isAlwaysEnabled()) {
            // With applovin_max only admobRewardedAd is fetched; otherwise a primary and a
            // fallback ad are fetched, and both share adLoadObserver.
            if (isApplovinNetwork) {
                admobRewardedAd = mainViewModel?.getVideoAd(requireActivity())
                // The !! throws if mainViewModel or getVideoAd gave null; observing with
                // viewLifecycleOwner drops the observers when the view is destroyed.
                admobRewardedAd!!.rewardEvent.observe(viewLifecycleOwner, rewardEventObserver)
                admobRewardedAd!!.adEvent.observe(viewLifecycleOwner, admobFailureObserver)
            } else {
                applovinRewardedAd = mainViewModel?.getVideoAd(requireActivity())
                applovinRewardedAd!!.rewardEvent.observe(viewLifecycleOwner, rewardEventObserver)
                applovinRewardedAd!!.adEvent.observe(viewLifecycleOwner, adLoadObserver)
                fallbackRewardedAd = mainViewModel?.getRewardedAd()
                fallbackRewardedAd!!.rewardEvent.observe(viewLifecycleOwner, fallbackRewardObserver)
                fallbackRewardedAd!!.adEvent.observe(viewLifecycleOwner, adLoadObserver)
            }
        }
    }

    /**
     * Does nothing if the tag is missing in childFragmentManager or names another fragment type.
     */
    fun dismissLoadingDialog() {
        val tag = "UnlockWithVideoLoading"
        val loadingDialog = childFragmentManager.findFragmentByTag(tag)
        if (loadingDialog is UnlockLoadingDialog)
            loadingDialog.dismiss()
    }

    private fun onUnlockClicked() {
        // Checked before isAlwaysEnabled(), so a false result here unlocks at once for every user.
        if (!isUnlockAllowed(true)) {
            onContentUnlocked()
            return
        }

        if (AppSettings.isAlwaysEnabled()) {
            onContentUnlocked()
        } else if (isApplovinNetwork) {
            showAdmobRewardedAd()
        } else {
            showApplovinRewardedAd()
        }
    }

    private fun onGoPremiumClicked() {
        needsRefresh = true
        // The premium screen gets this listener in the bundle, and the listener's onUnlocked calls
        // onContentUnlocked.
        findNavController().navigate(R.id.getPremiumFragment, bundleOf("listener" to BaseUnlockContentBSUnlockListener(this)))
    }

    private fun showAdmobRewardedAd() {
        admobRewardedAd?.showAd(requireActivity())
    }

    /**
     * onUnlockClicked calls this only when isApplovinNetwork and isAlwaysEnabled() are both false.
     * It shows the primary ad if loaded, else a loaded fallback, else the primary anyway; for
     * example, an unloaded primary and a loaded fallback shows the fallback.
     */
    private fun showApplovinRewardedAd() {
        (if (applovinRewardedAd!!.isLoaded()) applovinRewardedAd
        else if (fallbackRewardedAd?.isLoaded() == true) fallbackRewardedAd
        else applovinRewardedAd!!)?.showAd(requireActivity())
    }
}
