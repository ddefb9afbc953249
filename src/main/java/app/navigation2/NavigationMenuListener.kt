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
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.image.OpenErrorDialogAction
import app.ui.binding.DetailCarouselBinding
import app.ui.binding.EditorLayoutBinding
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessaging
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import d7.h8_2
import f1.o
import j5.d_2
import ka.i0_2
import ka.k0_2
import n7.c_2
import n7.e_2
import n7.g_2
import preferences.AccountPreferences
import preferences.CreditsPreferences
import utils.ToastUtils

/**
 * Only accept reads kind: 4 means target is a DetailCarouselFragment, any other value an
 * ImageGeneratorFragment. The other overrides cast target to their own type, so a mismatched
 * target throws ClassCastException.
 */
class NavigationMenuListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : NavigationBarView.b_2, k5.a_2.a_3, e_2, c_2, le.c_2 {

    override fun h(): Any? = (target as d_2).o()

    override fun accept(value: Any?) {
        if (kind == 4) {
            val fragment = target as DetailCarouselFragment
            val sampleUuid = fragment.currentSample?.uuid
            xg.a_2.a.a("sendDetailCtaClickEvent")
            val params = Bundle().apply {
                putString("uid", sampleUuid)
            }
            // Both events are logged before any check, so they are sent even when generation is
            // blocked below.
            fragment.firebaseEventsHelper.logEvent(params, "detail_cta_click")
            fragment.firebaseEventsHelper.logSimpleEvent("detail_recreate")

            val activity = fragment.g0()
            // A failure to hide the keyboard is only logged and never stops the flow.
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.getCurrentFocus()
                imm.hideSoftInputFromWindow(focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A prompt word on the profanity list shows the warning and the NSFW dialog instead of recreating
            val binding = fragment.binding as DetailCarouselBinding
            // Splits on single spaces only, so "a  b" yields an empty word, and a word with
            // punctuation attached, such as "word,", never matches.
            val words = binding.prompt.text.trim().split(" ").toTypedArray()
            for (word in words) {
                // Matching is exact and case-sensitive; the first listed word that matches wins
                // and ends the loop.
                val match = fragment.profanityWords.find { it == word }
                if (match != null) {
                    binding.profanityWarning.text = fragment.D(R.string.clw_ai_description_profanity_warning_word, match)
                    binding.profanityWarning.visibility = View.VISIBLE
                    val action = OpenErrorDialogAction()
                    val errorMessage = fragment.C(R.string.dialog_nsfw_description)
                    action.argumentMap.put("errorMessage", errorMessage)
                    NavHostFragment.a_2.a(fragment).n(action)
                    return
                }
            }

            // Blocks only when the account is not always-enabled and credits are zero or below.
            if (!AccountPreferences.isAlwaysEnabled() && CreditsPreferences.userCredits <= 0) {
                val unlockFragment = UnlockFragment()
                unlockFragment.l0(Bundle().apply {
                    putString("ARG_SOURCE", "UnlockBottomSheet_Carousel")
                    putBoolean("ARG_SHOW_RECREATE_ICON", true)
                })
                unlockFragment.unlockListener = fragment
                unlockFragment.v0(fragment.u(), "UnlockFragment")
                return
            }

            fragment.submitGeneration()
        } else {
            val fragment = target as ImageGeneratorFragment
            fragment.firebaseEventsHelper.logSimpleEvent("result_regenerate")
            // Refreshed on every click, so the credits check below uses the current preference.
            fragment.isUnlockAllowed = AccountPreferences.isAlwaysEnabled()
            val binding = fragment.binding as EditorLayoutBinding

            // An empty prompt is allowed only when a sample is selected.
            if (binding.prompt.getText().toString().trim().isEmpty()) {
                val sampleId = fragment.viewModel.currentSampleId()
                if (sampleId == null || sampleId.isEmpty()) {
                    ToastUtils.showToast(fragment.v(), R.string.prompt_empty_warning)
                    return
                }
            }

            // Only a typed prompt (no sample selected) is checked against the profanity list
            val sampleId = fragment.viewModel.currentSampleId()
            if (sampleId == null || sampleId.isEmpty()) {
                val words = binding.prompt.getText().toString().trim().split(" ").toTypedArray()
                for (word in words) {
                    val match = fragment.profanityWords.find { it == word }
                    if (match != null) {
                        binding.profanityWarning.text = fragment.D(R.string.clw_ai_description_profanity_warning_word, match)
                        binding.profanityWarning.visibility = View.VISIBLE
                        return
                    }
                }
            }

            // The warning is cleared only after the prompt has passed every check.
            binding.profanityWarning.visibility = View.GONE
            fragment.t()?.let { activity ->
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = activity.getCurrentFocus()
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Connectivity is checked after the keyboard is hidden, so the dialog is not covered
            // by it.
            val cm = fragment.i0().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ni = cm.activeNetworkInfo
            if (ni == null || !ni.isConnectedOrConnecting) {
                NavHostFragment.a_2.a(fragment).l(R.id.noInternetDialog, null, null)
                return
            }

            if (CreditsPreferences.userCredits <= 0 && !fragment.isUnlockAllowed) {
                val unlockFragment = UnlockFragment()
                unlockFragment.l0(Bundle().apply {
                    putString("ARG_SOURCE", "UnlockBottomSheet_AiResult")
                    putBoolean("ARG_SHOW_RECREATE_ICON", true)
                })
                unlockFragment.unlockListener = fragment
                unlockFragment.v0(fragment.u(), "UnlockFragment")
            } else {
                fragment.startGeneration()
            }
        }
    }

    override fun e(task: g_2) {
        k0_2.a(target as Intent)
    }

    override fun onSuccess(value: Any?) {
        val client = target as FirebaseMessaging
        val subscriber = value as i0_2
        val autoInit = client.g
        // The fallback to client.a.h() runs only when c is null, still holding the lock on
        // autoInit.
        val autoInitEnabled = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: client.a.h()
        }
        // Start a topic sync when auto-init is on, an operation is pending and no sync is running
        if (autoInitEnabled && subscriber.h.a() != null) {
            // Read under the subscriber's lock so that g is not read while another thread changes
            // it.
            val syncRunning = synchronized(subscriber) { subscriber.g }
            if (!syncRunning) {
                subscriber.f(0L)
            }
        }
    }

    override fun a(item: MenuItem): Boolean {
        val navController = target as NavController
        // Throws NullPointerException if there is no current destination or its b is null.
        val dest = navController.g()!!
        val graph = dest.b!!
        // Activity destinations use view animations, all others use animators
        val anims = if (graph.m(item.itemId, true) is ActivityNavigator.a_2) {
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
        // Worked example: order 0x10005 masks to 0x10000, so there is no pop-up. Order 5 masks to
        // 0, so it pops up to the start and saves state.
        if ((item.order and 0x30000) == 0) {
            popUpToId = NavGraph.Companion.a(navController.h()).h
            saveState = true
        } else {
            popUpToId = -1
            saveState = false
        }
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

        // True only if navigation succeeded and the new destination matches the item. An unknown
        // id gives false and does not crash.
        var matched = false
        try {
            navController.l(item.itemId, null, options)
            val currentDest = navController.g()
            matched = currentDest != null && h8_2.b(currentDest, item.itemId)
        } catch (e: IllegalArgumentException) {
            matched = false
        }
        return matched
    }
}
