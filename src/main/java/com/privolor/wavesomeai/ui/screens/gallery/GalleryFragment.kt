/*
 * Hosts the main gallery screen: a tab bar linked to a pager whose swiping is turned off, so pages
 * change only through the tabs. Navigation arguments decide whether the screen first redirects to
 * avatar options or a premium offer, or instead checks for an in-app review prompt. Observers on
 * the current back stack entry's saved state react to results posted back by other screens. These
 * results can be an error to show in a dialog or a startup flag that triggers the review check.
 */
package com.privolor.wavesomeai.ui.screens.gallery

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import com.privolor.wavesomeai.ui.screens.gallery.TabConfigStrategy
import util.DelayHelper as Analytics
import com.privolor.wavesomeai.ui.screens.gallery.ReviewCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigManager
import preferences.AccountPreferences as AppSettings
import app.ui.binding.FragmentGalleryBinding
import com.privolor.wavesomeai.ui.base.BaseFragment
import app.navigation.ActionOpenErrorDialog as ErrorDirections
import com.privolor.wavesomeai.ui.screens.gallery.GalleryFragmentArgs
import com.privolor.wavesomeai.ui.screens.gallery.GalleryPagerAdapter
import com.privolor.wavesomeai.ui.screens.gallery.GalleryViewModel

class GalleryFragment : BaseFragment<FragmentGalleryBinding, GalleryViewModel>() {

    private val navArgs by navArgs<GalleryFragmentArgs>()
    /**
     * Copied from the navigation arguments in onCreate and cleared after a redirect, so a later
     * setupViews call on this same instance does not redirect again.
     */
    private var isFromAppStartup: Boolean = false
    private var isFromOnboarding: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromAppStartup = navArgs.isFromAppStartup
        isFromOnboarding = navArgs.isFromOnboarding
    }

    companion object {
        const val INITIAL_INDEX = 0
    }


    override fun getLayoutId(): Int = R.layout.fragment_gallery


    override fun setupObservers() {
        super.setupObservers()
        // Another screen posts results into this entry's saved state; only the value "error" is
        // acted on here.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("event")
            ?.observe(viewLifecycleOwner) { event ->
                if (event == "error") {
                    // Reads the current value once instead of observing it; a null or empty text
                    // leaves the dialog without an "errorMessage" argument.
                    val errorText = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("errorText")?.value
                    val args = ErrorDirections().apply {
                        if (!errorText.isNullOrEmpty()) arguments.put("errorMessage", errorText)
                    }
                    // Both keys are removed before navigating, so the handled "error" event and
                    // its text are not left in the saved state.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("event")
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("errorText")
                    findNavController().navigate(args)
                }
            }

        // A true value posted back from another screen runs the review check; false is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isFromAppStartup")?.observe(viewLifecycleOwner) {
            if (it) {
                maybeRequestReview()
            }
        }
    }

    override fun setupViews() {
        Analytics().logScreen("GalleryScreen")

        // Onboarding takes priority over the premium offer. If neither redirect applies,
        // isFromAppStartup stays true and no review check runs on this pass.
        if (isFromAppStartup) {
            if(isFromOnboarding){
                isFromOnboarding = false
                isFromAppStartup = false
                findNavController().navigate(R.id.avatarOptionsFragment, bundleOf("isFromOnboarding" to true))
            }
            else if (
                RemoteConfigManager.getInstance().getBoolean("show_getPremium_on_startup") &&
                !AppSettings.isAlwaysEnabled()
            ) {
                // The listener has empty callbacks and writes nothing to the parcel; it is only
                // there to fill the "listener" bundle entry.
                val unlockListener = object : UnlockListener {
                    override fun onUnlocked() {
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                }

                val getPremiumBundle = bundleOf(
                    "isAppStartup" to true,
                    "source" to "AutoStartup",
                    "listener" to unlockListener
                )
                findNavController().navigate(
                    R.id.action_open_getPremiumFragment,
                    getPremiumBundle
                )
                // Cleared only after the premium screen has been opened.
                isFromAppStartup = false
            }

        } else {
            maybeRequestReview()
        }

        val adapter = GalleryPagerAdapter(this@GalleryFragment)
        binding.viewPager.apply {
            this.adapter = adapter
            // With user swiping off, the pager moves only when a tab is selected through the
            // mediator.
            this.isUserInputEnabled = false
        }

        val unselectedColor = ContextCompat.getColor(requireContext(), R.color.tabUnselectedGray)
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.tabSelectedBlue)

        binding.tabLayout.addOnTabSelectedListener(
            TabColorListener(unselectedColor, selectedColor)
        )

        // Links tab selection and pager position in both directions; TabConfigStrategy sets up
        // each tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy(this, 12)).attach()
    }

    // Stores the first visit time in minutes; once more than an hour has passed since then, asks for an in-app review.
    private fun maybeRequestReview() {
        // Times are whole minutes since the epoch. For example, the first call stores 1000, and a
        // later call at 1061 is 61 minutes on, which is over 60 and starts the review flow. A call
        // at 1060 does nothing.
        if (AppSettings.lastReviewTime == 0L) {
            AppSettings.lastReviewTime = System.currentTimeMillis() / 1000 / 60
        } else if (System.currentTimeMillis() / 1000 / 60 - AppSettings.lastReviewTime > 60) {
            val activity: FragmentActivity = requireActivity()
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(manager, activity))

        }
    }

    /**
     * Recolors each tab's custom title and icon on selection changes; tabs without a custom view
     * or those child views are skipped by the null-safe calls.
     */
    class TabColorListener(
        private val unselectedColor: Int,
        private val selectedColor: Int
    ) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Opening the second tab hides its indicator view and records that it has been opened.
            if (tab.position == 1) {
                tab.customView?.findViewById<View>(R.id.indicator)?.visibility = View.GONE
                AppSettings.hasOpenedPhotoTab = true
            }
            tab.customView?.findViewById<TextView>(R.id.title)?.setTextColor(selectedColor)
            tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.let { icon ->
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(selectedColor))
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(R.id.title)?.setTextColor(unselectedColor)
            tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.let { icon ->
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(unselectedColor))
            }
        }

        /**
         * Reselecting a tab changes nothing, since its colors are already set.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun initListeners() {

    }

}
