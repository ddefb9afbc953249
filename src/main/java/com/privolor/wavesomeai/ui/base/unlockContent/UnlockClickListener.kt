package com.privolor.wavesomeai.ui.base.unlockContent

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import preferences.AccountPreferences

/**
 * The continue button of BaseUnlockContentFragment: content that needs no unlock, or a premium
 * user, goes on at once; with the separate premium screen the paywall opens; otherwise the
 * rewarded video (or its fallback) unlocks it.
 */
class UnlockClickListener(
    private val fragment: BaseUnlockContentFragment<*, *>,
    private val useModuleSeparatePremiumScreen: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!fragment.isUnlockAllowed(true) || AccountPreferences.isAlwaysEnabled()) {
            fragment.onContentUnlocked()
        } else if (useModuleSeparatePremiumScreen) {
            fragment.findNavController().navigate(R.id.getPremiumFragment,
                bundleOf("listener" to BaseUnlockContentUnlockListener(fragment)))
        } else {
            val activity = fragment.requireActivity()
            val mainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]
            val videoAd = mainViewModel.getVideoAd(activity)
            (if (videoAd.isLoaded()) videoAd else mainViewModel.getRewardedAd()).showAd(activity)
        }
    }
}
