/*
 * Shows a bottom-sheet dialog that offers two ways to unlock: a rewarded video or a premium
 * screen. Remote config and fragment arguments set its texts and images, and an always-enabled
 * account skips the dialog and rewards at once. A rewarded-button click shows a loading dialog and
 * loads the video. A READY status that arrives while that loading dialog is present closes it and
 * shows the video. Both ads' result events set rewardShown, and every status other than READY goes
 * to EventHandler along with this dialog.
 */
package com.privolor.wavesomeai.ui.screens.unlock

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.view.clicks
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ads.AdStatus
import com.privolor.wavesomeai.ui.main.MainViewModel
import ads.AdLoader
import ads.CallbackDispatcher
import app.nav.EventHandler
import com.privolor.wavesomeai.ui.base.BaseBottomSheetDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigManager
import app.ui.binding.GoPremiumBindingBase as BsdFragmentUnlockBinding
import loading.UnlockWithVideoLoadingDialog
import preferences.AccountPreferences
import java.util.concurrent.TimeUnit

class UnlockFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Assigned in onCreateView, so it can be read only once the view exists; onViewCreated relies
     * on that order.
     */
    lateinit var binding: BsdFragmentUnlockBinding
    /**
     * Taken from the activity's ViewModelProvider, so this dialog shares the same instance, and
     * its ad loaders, with the activity.
     */
    var viewModel: MainViewModel? = null
    private var rewardedVideoAd: AdLoader? = null
    private var secondaryRewardedVideoAd: AdLoader? = null
    @JvmField var rewardShown = false
    /**
     * Called directly on the always-enabled path and through RewardUnlockListener.onUnlocked.
     */
    @JvmField var rewardListener: Listener? = null
    var contentHelper: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        applyDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bsd_fragment_unlock, container, false
        )

        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // A transparent window lets the layout's own shape show instead of a default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A touch outside the sheet does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dismisses and rewards right away, then returns before any button or ad is wired, so no
        // ad is loaded.
        if (AccountPreferences.isAlwaysEnabled()) {
            dismiss()
            rewardListener?.onReward()
            return
        }

        val isRewardedAdVisible = RemoteConfigManager.getInstance().getBoolean("show_watch_ad_cta_label")
        // GONE rather than INVISIBLE, so the hidden label takes no space.
        binding.watchAd.visibility = if (isRewardedAdVisible) View.VISIBLE else View.GONE

        val ctaText = RemoteConfigManager.getInstance()
            .getString("unlock_dialog_cta_text")
            .ifEmpty { getString(R.string.gopremium_title) }
        binding.ctaTitle.setText(ctaText)

        val ctaSubtext =
            RemoteConfigManager.getInstance().getString("unlock_dialog_cta_subtext")
        // Has no fallback, so a missing key shows an empty subtitle.
        binding.ctaSubtitle.setText(ctaSubtext)

        val adText = arguments?.getString(
            "ARG_REWARDED_AD_CTA_TEXT",
        ) ?: getString(R.string.recreate)
        binding.rewardedCtaText.text = adText

        // Comparing with false takes the create variant when arguments exist but lack the key,
        // because getBoolean defaults to false there. With null arguments the result is null, so
        // the default recreate images stay.
        if (arguments?.getBoolean("ARG_SHOW_RECREATE_ICON") == false) {
            val theme = requireContext().theme
            binding.rewardedCtaIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_plus_pink, theme
                )
            )
            binding.unlockImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.img_unlock_create, theme
                )
            )
            binding.unlockTitle.text = getString(R.string.unlock_dialog_create)
        }

        // throttleFirst passes the first tap and drops any more taps for 1000 ms. For example,
        // taps at 0, 400 and 1100 ms pass only 0 and 1100.
        binding.rewardedButton.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The loading dialog stays up until the video is ready (then it shows) or fails.
                UnlockWithVideoLoadingDialog().showNow(parentFragmentManager, "UnlockWithVideoLoading")
                rewardedVideoAd?.load()
            }

        binding.premiumButton.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { CallbackDispatcher(this).accept(it) }

        // Both rewarded ads report their status and their result to this dialog
        rewardedVideoAd = viewModel?.getVideoAd(requireActivity())
        // The double bang throws if viewModel is null or the ad gives no status event.
        rewardedVideoAd!!.statusEvent()!!.observe(this, adStatusObserver)
        rewardedVideoAd!!.resultEvent()!!.observe(this, rewardedAdObserver)

        secondaryRewardedVideoAd = viewModel?.getRewardedAd()
        secondaryRewardedVideoAd!!.statusEvent()!!.observe(this, unlockObserver)
        // Its status goes through unlockObserver, but its result shares rewardedAdObserver with
        // the first ad.
        secondaryRewardedVideoAd!!.resultEvent()!!.observe(this, rewardedAdObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog?

            bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val bottomSheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)!!
            // Clears the bottom sheet container's background, so only the layout's own background
            // is drawn.
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val windowParams = window?.attributes
        // Sets the sheet's window animation style again each time the fragment resumes.
        windowParams?.windowAnimations = R.style.BottomSheetDialogAnimation
    }

    /**
     * Created when the fragment is constructed, before rewardedVideoAd is assigned; the lambda
     * reads the field only when a status arrives, so it sees the loaded ad.
     */
    private val adStatusObserver = Observer<AdStatus> { onAdStatus(rewardedVideoAd, it) }

    // The reward of the video just shown; CLOSED then grants it.
    private val rewardedAdObserver = Observer<Any?> { rewardShown = true }

    private val unlockObserver = Observer<AdStatus> { onAdStatus(secondaryRewardedVideoAd, it) }

    /**
     * READY shows the video the user is waiting for; the other statuses go to EventHandler: CLOSED
     * after a reward grants it, ERROR closes the loading dialog.
     */
    private fun onAdStatus(ad: AdLoader?, status: AdStatus) {
        // The tag check makes READY act only after a click. A READY from an ad loaded without a
        // click shows nothing, and the ad is shown after the loading dialog is dismissed.
        if (status == AdStatus.READY) {
            if (parentFragmentManager.findFragmentByTag("UnlockWithVideoLoading") != null) {
                dismissLoadingDialog()
                ad?.show(requireActivity())
            }
        } else {
            if (status == AdStatus.CLOSED) dismissLoadingDialog()
            // The dialog itself is handed over, so EventHandler can act on this fragment.
            EventHandler(1, this).onChanged(status)
        }
    }

    fun dismissLoadingDialog() {
        val unlockWithVideoLoadingDialog = parentFragmentManager
            .findFragmentByTag("UnlockWithVideoLoading")
        // The type check also covers a missing fragment, because null fails it.
        if (unlockWithVideoLoadingDialog is UnlockWithVideoLoadingDialog) {
            unlockWithVideoLoadingDialog.dismiss()
        }
    }

    interface Listener {
        fun onReward()
    }
}
