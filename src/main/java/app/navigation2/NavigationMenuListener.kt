/*
 * Routes three callbacks through one class, and the constructor arguments decide what each one
 * means. As a navigation bar listener, the target is a NavController, and a selected item
 * navigates to its id with single-top, state-restoring options. As a critical section, the target
 * is an EventStore that gets cleaned up. As an Rx consumer, the target is a detail carousel
 * fragment when kind is 4 and an image generator fragment otherwise. Both consumer paths log
 * events, hide the keyboard and check the prompt against the profanity list. They open the unlock
 * sheet when no credits remain, unless an account flag lifts that limit, and otherwise start
 * generation.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.image.OpenErrorDialogAction
import app.ui.binding.DetailCarouselBinding
import app.ui.binding.EditorLayoutBinding
import com.google.android.material.navigation.NavigationBarView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.reactivex.functions.Consumer
import preferences.AccountPreferences
import preferences.CreditsPreferences
import app.util.ToastUtils
import timber.log.Timber

/**
 * Each callback casts target to a different type, so an instance must only receive the callback
 * that matches its target; a wrong pairing fails with ClassCastException when called.
 */
class NavigationMenuListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : NavigationBarView.OnItemSelectedListener, SynchronizationGuard.CriticalSection<Any?>, Consumer<Any?> {

    /**
     * Runs inside the synchronization guard, and the result of cleanUp becomes the section's
     * return value.
     */
    override fun execute(): Any? = (target as EventStore).cleanUp()

    override fun accept(value: Any?) {
        // Only the value 4 selects the carousel path; any other kind treats target as an
        // ImageGeneratorFragment, and the emitted value itself is ignored.
        if (kind == 4) {
            val fragment = target as DetailCarouselFragment
            // currentSample may be null, in which case the uid entry is stored as null in the
            // event bundle.
            val sampleUuid = fragment.currentSample?.uuid
            Timber.d("sendDetailCtaClickEvent")
            val params = Bundle().apply {
                putString("uid", sampleUuid)
            }
            fragment.firebaseEventsHelper.logEvent(params, "detail_cta_click")
            fragment.firebaseEventsHelper.logEvent("detail_recreate")

            val activity = fragment.requireActivity()
            // Hiding the keyboard is best effort: any exception is printed and the flow continues
            // to the checks below.
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.getCurrentFocus()
                imm.hideSoftInputFromWindow(focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A prompt word on the profanity list shows the warning and the NSFW dialog instead of recreating
            val binding = fragment.binding as DetailCarouselBinding
            // Words come from splitting the trimmed prompt on single spaces, so double spaces
            // yield empty strings and punctuation stays attached. For example, "bad, word" gives
            // "bad," and "word", and only exact, case-sensitive equality with a list entry counts.
            val words = binding.prompt.text.trim().split(" ").toTypedArray()
            for (word in words) {
                val match = fragment.profanityWords.find { it == word }
                if (match != null) {
                    binding.profanityWarningTv.text = fragment.getString(R.string.clw_ai_description_profanity_warning_word, match)
                    binding.profanityWarningTv.visibility = View.VISIBLE
                    val action = OpenErrorDialogAction()
                    val errorMessage = fragment.getString(R.string.dialog_nsfw_description)
                    action.arguments.put("errorMessage", errorMessage)
                    // Navigation uses the fragment's own NavController, and the return keeps the
                    // first match from reaching the credit check or generation.
                    NavHostFragment.findNavController(fragment).navigate(action)
                    return
                }
            }

            // Credits gate this path only when the always-enabled flag is off: 0 credits with the
            // flag off shows the sheet, while 0 credits with the flag on goes on to generate.
            if (!AccountPreferences.isAlwaysEnabled() && CreditsPreferences.userCredits <= 0) {
                val unlockFragment = UnlockFragment()
                unlockFragment.setArguments(Bundle().apply {
                    putString("ARG_SOURCE", "UnlockBottomSheet_Carousel")
                    putBoolean("ARG_SHOW_RECREATE_ICON", true)
                })
                unlockFragment.rewardListener = fragment
                // parentFragmentManager hosts the sheet beside the fragment rather than as its
                // child.
                unlockFragment.show(fragment.parentFragmentManager, "UnlockFragment")
                return
            }

            // Reached only when no prompt word matched and credits or the account flag allow
            // generation.
            fragment.submitGeneration()
        } else {
            val fragment = target as ImageGeneratorFragment
            fragment.firebaseEventsHelper.logEvent("result_regenerate")
            // Refreshed from preferences on every click, before the credit check at the end of
            // this branch reads it.
            fragment.isUnlockAllowed = AccountPreferences.isAlwaysEnabled()
            val binding = fragment.binding as EditorLayoutBinding

            // An empty typed prompt is accepted only when the view model has a selected sample id;
            // with neither, a toast is shown and nothing else happens.
            if (binding.promptEditText.getText().toString().trim().isEmpty()) {
                val sampleId = fragment.viewModel.currentSampleId()
                if (sampleId == null || sampleId.isEmpty()) {
                    ToastUtils.showToast(fragment.requireContext(), R.string.prompt_empty_warning)
                    return
                }
            }

            // Only a typed prompt (no sample selected) is checked against the profanity list
            val sampleId = fragment.viewModel.currentSampleId()
            if (sampleId == null || sampleId.isEmpty()) {
                val words = binding.promptEditText.getText().toString().trim().split(" ").toTypedArray()
                for (word in words) {
                    val match = fragment.profanityWords.find { it == word }
                    if (match != null) {
                        binding.hintView.text = fragment.getString(R.string.clw_ai_description_profanity_warning_word, match)
                        binding.hintView.visibility = View.VISIBLE
                        return
                    }
                }
            }

            // Clears a profanity hint left from an earlier attempt once the current prompt has
            // passed the check.
            binding.hintView.visibility = View.GONE
            // Unlike the carousel path, a fragment with no activity skips keyboard hiding instead
            // of throwing.
            fragment.activity?.let { activity ->
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = activity.getCurrentFocus()
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val cm = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ni = cm.activeNetworkInfo
            // No active network, or one that is neither connected nor connecting, opens the
            // no-internet dialog and stops before credits are checked.
            if (ni == null || !ni.isConnectedOrConnecting) {
                NavHostFragment.findNavController(fragment).navigate(R.id.noInternetDialog, null, null)
                return
            }

            // Same gate as the carousel path, but the flag is read from isUnlockAllowed as set
            // above.
            if (CreditsPreferences.userCredits <= 0 && !fragment.isUnlockAllowed) {
                val unlockFragment = UnlockFragment()
                unlockFragment.setArguments(Bundle().apply {
                    putString("ARG_SOURCE", "UnlockBottomSheet_AiResult")
                    putBoolean("ARG_SHOW_RECREATE_ICON", true)
                })
                unlockFragment.rewardListener = fragment
                unlockFragment.show(fragment.parentFragmentManager, "UnlockFragment")
            } else {
                fragment.startGeneration()
            }
        }
    }

    /**
     * Returns true only when navigation succeeds and the resulting destination or one of its
     * parent graphs has the item's id; false tells the bar not to select the item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        // Both non-null assertions assume the controller already shows a destination inside a
        // graph; otherwise they throw NullPointerException, which the catch below does not handle.
        val dest = navController.currentDestination!!
        val graph = dest.parent!!
        // Activity destinations use view animations, all others use animators
        val anims = if (graph.findNode(item.itemId, true) is ActivityNavigator.Destination) {
            // findNode with true also searches parent graphs. Each branch packs four animation ids
            // as nested pairs in the order enter, exit, pop enter, pop exit, and they are unpacked
            // in that order below.
            R.anim.nav_default_enter_anim to (
                    R.anim.nav_default_exit_anim to (
                            R.anim.nav_default_pop_enter_anim to R.anim.nav_default_pop_exit_anim
                            )
                    )
        } else {
            R.animator.nav_default_enter_anim to (
                    R.animator.nav_default_exit_anim to (
                            R.animator.nav_default_pop_enter_anim to R.animator.nav_default_pop_exit_anim
                            )
                    )
        }
        // Items outside the secondary category pop up to the graph's start destination
        val popUpToId: Int
        val saveState: Boolean
        // When the bits of item.order under the 0x30000 mask are zero, the pop target is the start
        // destination with its state saved; otherwise -1 sets no pop at all.
        if ((item.order and 0x30000) == 0) {
            popUpToId = navController.graph.findStartDestination().id
            saveState = true
        } else {
            popUpToId = -1
            saveState = false
        }
        // Arguments follow o's parameter order: single top and restore state are always on, the
        // pop is never inclusive, and saveState decides whether popped entries keep their state.
        val options = o(
            true,
            true,
            popUpToId,
            false,
            saveState,
            anims.first,
            anims.second.first,
            anims.second.second.first,
            anims.second.second.second
        )

        var matched = false
        try {
            // navigate throws IllegalArgumentException for an id the current graph cannot resolve;
            // the catch turns that into false.
            navController.navigate(item.itemId, null, options)
            val currentDest = navController.currentDestination
            // Success is judged on the destination reached, including its parent graphs, so an
            // item whose id names a nested graph also counts as selected.
            matched = currentDest != null && currentDest.hierarchy.any { it.id == item.itemId }
        } catch (e: IllegalArgumentException) {
            matched = false
        }
        return matched
    }
}

/**
 * NavOptions in the order of the library's constructor, which is internal to it: made with its
 * builder.
 */
private fun o(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
