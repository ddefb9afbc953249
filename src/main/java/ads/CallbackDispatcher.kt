package ads

import android.content.Context
import android.database.Cursor

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import com.privolor.wavesomeai.ui.screens.unlock.`UnlockFragment$initUi$2$bundle$1`

import j5.u_2

import n7.g_2

import o5.l_2

import org.json.JSONException

import preferences.CreditsPreferences

/**
 * Each override casts target to a different type, so an instance works only for the callback
 * matching the target it was built with.
 */
class CallbackDispatcher(val target: Any) :
    l_2, ResultCallback<List<AdaptyPaywallProduct>>, yc.o.b_2,
    n7.c_2, u_2.a_2, le.c_2 {

    override fun a(adValue: o5.f_2) {
        val owner = target as AdLoader

        // The weak reference may be cleared. The resulting null context is passed on unchanged.
        val context = owner.contextRef!!.get() as Context?
        val responseInfo = owner.rewardedAd!!.b()
        val adUnitId = owner.rewardedAd!!.a()
        d.c_2.H(context, adValue, responseInfo, adUnitId)
    }

    override fun accept(it: Any?) {
        val fragment = target as UnlockFragment
        fragment.o0()
        // Falls back to "empty" when there are no arguments or ARG_SOURCE is absent.
        val source = fragment.arguments?.getString("ARG_SOURCE") ?: "empty"
        val args = bundleOf(
            "source" to source,
            "listener" to `UnlockFragment$initUi$2$bundle$1`(fragment)
        )
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_open_getPremiumFragment,
            args,
            null
        )
    }

    override fun apply(it: Any?): Any? {
        val store = target as u_2
        // Reads column 0 as the id and column 1 as the source until rows run out, recording each
        // as dropped with MAX_RETRIES_REACHED.
        val cursor: Cursor = it as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val platformSource = cursor.getString(1)
            store.f(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, platformSource)
        }
        return null
    }

    override fun e(task: g_2) {
        val emitter = target as he.b_2

        val message: String
        if (task.q()) {
            // Lookup order: active remote values, then defaults, then 0.0
            val handler = na.c_2.b().h
            val activeConfig = oa.j_2.b(handler.c)
            val activeValue: Double? = if (activeConfig != null) {
                try {
                    activeConfig.b.getDouble("ai_tool_initial_credits")
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }
            val initialCredits: Double
            if (activeValue != null) {
                handler.a(oa.j_2.b(handler.c), "ai_tool_initial_credits")
                initialCredits = activeValue
            } else {
                var defaultValue: Double? = null
                val defaultConfig = oa.j_2.b(handler.d)
                if (defaultConfig != null) {
                    try {
                        defaultValue = defaultConfig.b.getDouble("ai_tool_initial_credits")
                    } catch (e: JSONException) {
                        // no usable default; falls back to 0.0 below
                    }
                }
                if (defaultValue != null) {
                    initialCredits = defaultValue
                } else {
                    oa.j_2.d("ai_tool_initial_credits", "Double")
                    initialCredits = 0.0
                }
            }
            // Credits are seeded only when this source value equals 2.
            val isInitialCreditsRemote = na.c_2.b().e("ai_tool_initial_credits").b == 2
            // The flag is set even when not seeded, so seeding can happen only on the first
            // successful fetch.
            if (!CreditsPreferences.firstTimeCreditsSet) {
                CreditsPreferences.firstTimeCreditsSet = true
                if (isInitialCreditsRemote) {
                    // toInt truncates, e.g. 12.9 becomes 12.
                    CreditsPreferences.userCredits = initialCredits.toInt()
                }
            }
            // The cast throws if m() returns anything but a Boolean.
            val fetchedFromBackend = task.m() as Boolean
            message = if (fetchedFromBackend) {
                "Remote config fetched from Firebase"
            } else {
                "Remote config fetched from cache"
            }
        } else {
            // On failure the stack trace is printed and credits stay untouched.
            task.l()?.printStackTrace()
            message = "Remote config fetch failed"
        }
        xg.a_2.a.a(message)
        // Runs on both success and failure, but a() is called only while b() is false.
        if (!emitter.b()) emitter.a()
    }

    override fun onResult(result: AdaptyResult<List<AdaptyPaywallProduct>>) {
        val target = target as MainViewModel
        when (result) {
            is AdaptyResult.Success -> {
                // The cast requires the returned list to be an ArrayList.
                val list = result.value as ArrayList<AdaptyPaywallProduct>
                target.premiumProducts.k(list)
                xg.a_2.a.a("Adapty fetch products success; size = ${list.size}")
            }
            is AdaptyResult.Error -> {
                val error = result.error
                // Errors are only logged. premiumProducts keeps its previous value.
                xg.a_2.a.e("Adapty fetch products error ${error.adaptyErrorCode} ${error.message}")
            }
        }
    }
}
