package com.privolor.wavesomeai.ui.screens.createimage.avatar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import callbacks.BaseViewModel
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.base.BaseFragment
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import app.ui.binding.CtaContinueBinding
import app.ui.binding.GoPremiumButtonBinding
import events.UiEvent
import preferences.AccountPreferences
import preferences.CreditsPreferences

/**
 * Base of the avatar creator's steps. The continue CTA checks the step (validate) and hands it on
 * (submitResult); without premium and credits it opens the unlock sheet first, as the prompt's
 * generate does. The go-premium row opens the paywall.
 */
abstract class BaseAvatarFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B, VM>(), UnlockFragment.Listener {

    abstract fun submitResult()

    abstract fun validate(showError: Boolean): Boolean

    abstract fun onHidden()

    open fun observeViewModel() {}

    override fun setupObservers() {
        super.setupObservers()
        observeViewModel()
    }

    fun showState(event: UiEvent) {
        viewModel.uiEvent.value = event
    }

    /** noPremiumOffer hides the go-premium row (and, in setCtaState, the CTA's premium label). */
    fun initCtaButtons(cta: CtaContinueBinding, goPremium: GoPremiumButtonBinding, noPremiumOffer: Boolean) {
        cta.root.setOnClickListener {
            if (!validate(true)) return@setOnClickListener
            if (!AccountPreferences.isAlwaysEnabled() && CreditsPreferences.userCredits <= 0) {
                val sheet = UnlockFragment()
                sheet.arguments = Bundle().apply { putString("ARG_SOURCE", "UnlockBottomSheet_Avatar") }
                sheet.rewardListener = this
                sheet.show(childFragmentManager, "UnlockFragment")
            } else {
                submitResult()
            }
        }
        goPremium.root.visibility = if (AccountPreferences.isAlwaysEnabled() || noPremiumOffer) View.GONE else View.VISIBLE
        goPremium.root.setOnClickListener {
            findNavController().navigate(R.id.action_open_getPremiumFragment, bundleOf("source" to "AvatarCreator"))
        }
    }

    /** Pink when the step is complete, gray otherwise. */
    fun setCtaState(cta: CtaContinueBinding, noPremiumOffer: Boolean) {
        val showPremiumLabel = !AccountPreferences.isAlwaysEnabled() && !noPremiumOffer
        cta.button.setBackgroundResource(if (validate(false)) R.drawable.selector_pink_round_button else R.drawable.round_full_gray)
        cta.subtitle.visibility = if (showPremiumLabel) View.VISIBLE else View.GONE
        cta.icon.visibility = if (showPremiumLabel) View.VISIBLE else View.GONE
    }

    override fun onReward() {
        submitResult()
    }
}
