/*
 * Shows the home screen's list of sample blocks and turns a tapped sample into a detail carousel,
 * an unlock sheet or an image-generation request. The view model loads the blocks, and each
 * emission rebuilds the RecyclerView adapter and hides the loading overlay. A tap stores the
 * sample's uuid, prompt, aspect ratio and retouch flag in fields, because the unlock sheet's
 * onReward callback later calls requestGeneration, which reads those fields to build the
 * navigation arguments. Other screens talk back through this back-stack entry's saved state: an
 * error event leads to the error dialog, and an isFromAppStartup flag starts the review prompt.
 */
package com.privolor.wavesomeai.ui.screens.home

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Config
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import com.privolor.wavesomeai.ui.screens.home.adapters.HomeAdapter
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import util.DelayHelper
import app.navigation.ActionOpenErrorDialog as ActionHomeToErrorDialog
import app.navigation.ActionHomeToGetPremium
import app.navigation.ActionHomeToImageGenerator
import app.navigation.HiltBaseFragment
import app.navigation.HomeFragmentArgs
import app.adapter.SampleListener
import app.ui.binding.RecyclerLayoutBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.gson.Gson as JsonConverter
import app.media.HomeCtasBehavior
import app.media.RecyclerSwipeListener
import preferences.AccountPreferences
import preferences.CreditsPreferences

class HomeFragment : HiltBaseFragment<RecyclerLayoutBinding, HomeViewModel>(), SampleListener, UnlockFragment.Listener {

    override fun getLayoutId(): Int = R.layout.fragment_home
    private val args: HomeFragmentArgs by navArgs()

    /**
     * Copied from the navigation arguments in onCreate and cleared once the startup premium offer
     * has been sent, so a later initListeners call on the same instance does not show that offer
     * again.
     */
    private var isFromAppStartup: Boolean = false
    /**
     * Set by onSampleChosen and kept while the unlock sheet is open, so onReward can still build
     * the generation request from it.
     */
    private var sampleUuid: String? = null
    private var prompt: String? = null
    private var aspectRatio: String? = null
    private var retouch: Boolean = false
    private var analytics = DelayHelper(11)
    /**
     * Parsed from the remote config JSON when the fragment is constructed; any exception while
     * parsing or reading the result falls back to opening the carousel for both tap targets.
     */
    private var ctasBehavior = RemoteConfig.getInstance().getString("home_ctas_behavior")
        .let {
            try {
                JsonConverter().fromJson(
                    it,
                    HomeCtasBehavior::class.java
                ).let { book -> HomeCtasBehavior(book.carouselCta, book.horizontalListCta) }
            } catch (e: Exception) {
                e.printStackTrace()
                HomeCtasBehavior("open_carousel", "open_carousel")
            }

        }

    override fun setupViews() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the flag is not restored from the arguments
        // when only the view is recreated.
        isFromAppStartup = args.isAppStartup
    }

    override fun setupObservers() {
        super.setupObservers()
        // Another screen reports failure by setting "event" to "error" in this entry's saved
        // state, optionally with "errorText"; any other event value is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("event")
            ?.observe(viewLifecycleOwner) {
                if (it == "error") {
                    val entry =
                        findNavController().currentBackStackEntry
                    val handle = if (entry != null) entry.savedStateHandle else null
                    val errorText =
                        if (entry != null && handle != null) handle.getLiveData<String>("errorText").value else null
                    val action = ActionHomeToErrorDialog()
                    if (!errorText.isNullOrEmpty()) {
                        action.arguments.put("errorMessage", errorText)
                    }
                    // Consume the result so it is not handled again
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("event")
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("errorText")
                    NavHostFragment.findNavController(this@HomeFragment).navigate(action)
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isFromAppStartup")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    requestReviewFlow()
                }
            }
        viewModel.apply {
            blocks.observe(viewLifecycleOwner) {
                binding.recyclerView.apply {
                    // The whole list is rebuilt from each emitted block list, using the view
                    // model's aspect ratios as they are at that moment.
                    layoutManager = LinearLayoutManager(context)
                    adapter = HomeAdapter(this@HomeFragment.requireContext(), it, aspectRatios, this@HomeFragment)
                    // One listener object receives both touch and scroll events.
                    RecyclerSwipeListener().let { list ->
                        addOnItemTouchListener(list)
                        addOnScrollListener(list)
                    }
                }
                binding.loading.root.visibility = View.GONE
            }
        }
    }

    override fun initListeners() {
        analytics.logScreen("HomeScreen")
        // The else belongs to the inner if: when not coming from startup nothing happens here, and
        // from startup the review flow runs only when the premium offer is not shown.
        if (isFromAppStartup) if (RemoteConfig.getInstance()
                .getBoolean("show_getPremium_on_startup") && !AccountPreferences.isAlwaysEnabled()
        ) {
            // The listener travels as a navigation argument, so it must be Parcelable; its parcel
            // methods write nothing.
            NavHostFragment.findNavController(this).navigate(ActionHomeToGetPremium(object : UnlockListener {
                override fun describeContents(): Int = 0

                // Nothing to do when unlocked from the startup offer
                override fun onUnlocked() {}

                override fun writeToParcel(dest: Parcel, flags: Int) {}
            }).apply {
                arguments.apply {
                    put("isAppStartup", true)
                    put("source", "AutoStartup")
                }
            })
            isFromAppStartup = false
        } else {
            requestReviewFlow()
        }
    }

    override fun onSampleChosen(
        retouch: Boolean,
        uuid: String,
        code: String,
        prompt: String,
        aspectRatio: String,
        position: Int
    ) {
        val activity = requireActivity()
        try {
            // Hides the keyboard before leaving the screen; any exception from the cast or the
            // system call is printed and ignored, so the tap is still handled.
            val systemService: Any? = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Routing example: code "daily" with carouselCta "open_carousel" opens the detail
        // carousel, "popular" or "new" check horizontalListCta instead, and any other code or CTA
        // value falls through to generation.
        if (code == "daily" && ctasBehavior.carouselCta == "open_carousel") onLoadFailed(
            position,
            code
        ) else if ((code == "popular" || code == "new") && ctasBehavior.horizontalListCta == "open_carousel") onLoadFailed(
            position,
            code
        ) else {
            // Any code other than "popular" or "new" is logged as a daily pick.
            val type =
                if (code == "popular") "home_popular" else if (code == "new") "home_new" else "home_daily_picks"
            analytics.logEvent(type)
            this.sampleUuid = uuid
            this.prompt = prompt
            this.aspectRatio = aspectRatio
            this.retouch = retouch
            // Users without the always-enabled flag and with zero or negative credits must unlock
            // first; the sheet calls onReward, which generates from the fields stored above.
            if (!AccountPreferences.isAlwaysEnabled() && CreditsPreferences.userCredits <= 0) {
                val unlockFragment = UnlockFragment().apply {
                    arguments = Bundle().apply {
                        this.putString(
                            "ARG_SOURCE",
                            "UnlockBottomSheet_Home"
                        )
                        this.putBoolean("ARG_SHOW_RECREATE_ICON", true)
                    }
                    rewardListener = this@HomeFragment
                }
                unlockFragment.show(parentFragmentManager, "UnlockFragment")
            } else {
                requestGeneration()
            }
        }
    }

    override fun onSampleError(position: Int, code: String) {
        // Same destination as onLoadFailed: the detail carousel opened at the tapped position.
        navigateToDetail(code, position)
    }

    override fun onLoadFailed(position: Int, code: String) {
        navigateToDetail(code, position)
    }

    override fun onReward() {
        requestGeneration()
    }

    override fun onSeeMoreClicked() {
        val bundle = bundleOf("source" to "HomeDailyPicks")
        NavHostFragment.findNavController(this).navigate(R.id.action_open_getPremiumFragment, bundle, null)
    }

    /**
     * Builds image-generator arguments from the stored sample: the ratio name is matched against
     * the view model's list, falling back to the first backup ratio, and that ratio's "1x" scale
     * supplies width and height, each defaulting to 512.
     */
    private fun requestGeneration() {
        val action = ActionHomeToImageGenerator()
        val ratio = viewModel.aspectRatios.find { it.name == aspectRatio }
            ?: Config.getBackupAspectRatios()[DEFAULT_POS]
        action.apply {
            arguments.apply {
                put("sampleUUID", this@HomeFragment.sampleUuid)
                put("prompt", this@HomeFragment.prompt)
                put("aspectRatio", this@HomeFragment.aspectRatio ?: "1:1")
                put("retouch", this@HomeFragment.retouch)
                put("width", ratio.scales["1x"]?.width ?: 512)
                put("height", ratio.scales["1x"]?.height ?: 512)
            }
        }
        // Handed to the view model's navigation value instead of calling the NavController
        // directly.
        viewModel.navigation.setValue(action)
    }

    /**
     * pos is nullable, but both callers pass a position, so the bundle always carries "pos".
     */
    private fun navigateToDetail(code: String, pos: Int?) {
        val bundle = if (pos != null) {
            bundleOf("code" to code, "pos" to pos)
        } else bundleOf("code" to code)
        NavHostFragment.findNavController(this).navigate(R.id.detailCarouselFragment, bundle, null)
    }

    // Review times are stored in minutes
    private fun requestReviewFlow() {
        // The first call only records the current minute; later calls launch the Play review flow
        // once more than 60 minutes have passed, e.g. stored 1000 and now 1061 qualifies while
        // 1060 does not.
        if (AccountPreferences.lastReviewTime == 0L) {
            AccountPreferences.lastReviewTime =
                System.currentTimeMillis() / 1000 / 60
        } else if (System.currentTimeMillis() / 1000 / 60 - AccountPreferences.lastReviewTime > 60) {
            val context = requireActivity()
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(context, reviewInfo)
                    // The time is refreshed only after a successful request's launch completes, so
                    // a failed request leaves it unchanged and the next call tries again.
                    flow.addOnCompleteListener { _ ->
                        AccountPreferences.lastReviewTime =
                            System.currentTimeMillis() / 1000 / 60
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Index into the backup aspect ratios, used when the stored ratio name matches none in the
         * view model.
         */
        const val DEFAULT_POS = 0

    }

}
