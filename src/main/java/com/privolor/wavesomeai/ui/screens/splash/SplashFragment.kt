/*
 * Splash screen that plays a bundled video and acts on events from its own view model. When the
 * consent event asks for it, it shows the policy dialog, at most one at a time. Ads are requested
 * through the activity-scoped MainViewModel, so they are shared with other screens of the same
 * activity. Leaving the splash after the dialog is accepted needs the view model's rating step to
 * be done as well.
 */
package com.privolor.wavesomeai.ui.screens.splash

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.privolor.wavesomeai.ui.base.BaseFragment
import app.ui.binding.VideoBindingBase
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import gdpr.GdprAndPolicyDialog
import util.DelayHelper
import app.imagegen.inject.PlaybackLoopListener
import preferences.AccountPreferences

class SplashFragment : BaseFragment<VideoBindingBase, SplashViewModel>(),
    GdprAndPolicyDialog.Listener {

    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it outlives this fragment. It is
     * null until then.
     */
    private var mainViewModel: MainViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash

    /**
     * Sets isGeoSkipped, but only navigates if isRatingShown is already true. Otherwise this call
     * just records the flag.
     */
    override fun onGdprAccepted() {
        viewModel.apply {
            isGeoSkipped = true
            if (isRatingShown) {
                navigateFromSplash()
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.apply {
            // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
            // set up again on recreation.
            ccpaRequiredEvent.observe(viewLifecycleOwner, {
                with(parentFragmentManager) {
                    // Running pending transactions first makes a dialog that was just shown
                    // findable by its tag, so a repeated event does not stack a second one.
                    executePendingTransactions()
                    takeIf { findFragmentByTag("GdprAndPolicyDialog") == null }?.also {
                        GdprAndPolicyDialog().apply {
                            listener = this@SplashFragment
                        }.show(parentFragmentManager, "GdprAndPolicyDialog")
                    }
                }
            })
            consentEvent.observe(viewLifecycleOwner, {
                mainViewModel?.run {
                    // Preloading needs both a false isAlwaysEnabled() and the remote flag, and
                    // Remote Config gives false for an unset key.
                    if (!AccountPreferences.isAlwaysEnabled() && RemoteConfig.getInstance().getBoolean("preload_native_ad")) {
                        getNativeAd()
                    }
                }
            })
            loadingEvent.observe(viewLifecycleOwner, {
                mainViewModel?.run {
                    // Unlike the native ad, the rewarded ad depends only on the preference, not on
                    // any remote flag.
                    if (!AccountPreferences.isAlwaysEnabled()) {
                        getRewardedAd().load()
                    }
                }
            })
        }
    }

    override fun setupViews() {
        DelayHelper(11).logScreen("SplashScreen")
        // The android.resource scheme points VideoView at the raw resource by package name and
        // resource id.
        val uri = Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.intro_video_optimized}")
        binding.videoView.apply {
            setVideoURI(uri)
            requestFocus()
            start()
            setOnPreparedListener(PlaybackLoopListener(1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListeners() {
        // Nothing to set up here.
    }
}
