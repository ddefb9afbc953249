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

import com.google.android.gms.tasks.Task as g_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener as l_2
import com.google.android.gms.tasks.OnCompleteListener

import preferences.CreditsPreferences

/**
 * Each override casts target to a different type, so an instance works only for the callback
 * matching the target it was built with.
 */
class CallbackDispatcher(val target: Any) :
    l_2, ResultCallback<List<AdaptyPaywallProduct>>, yc.o.b_2,
    OnCompleteListener<Any?>, u_2.a_2, le.c_2 {

    override fun onPaidEvent(adValue: AdValue) {
        val owner = target as AdLoader

        // The weak reference may be cleared. The resulting null context is passed on unchanged.
        val context = owner.contextRef!!.get() as Context?
        val responseInfo = owner.rewardedAd!!.responseInfo
        val adUnitId = owner.rewardedAd!!.adUnitId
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

    override fun onComplete(task: g_2<Any?>) {
        val emitter = target as he.b_2

        val message: String
        if (task.isSuccessful) {
            // Lookup order: active remote values, then defaults, then 0.0
            val initialCredits = FirebaseRemoteConfig.getInstance().getDouble("ai_tool_initial_credits")
            // Credits are seeded only when this source value equals 2.
            val isInitialCreditsRemote = FirebaseRemoteConfig.getInstance().getValue("ai_tool_initial_credits").source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
            // The flag is set even when not seeded, so seeding can happen only on the first
            // successful fetch.
            if (!CreditsPreferences.isFirstTimeUserCreditsSet) {
                CreditsPreferences.isFirstTimeUserCreditsSet = true
                if (isInitialCreditsRemote) {
                    // toInt truncates, e.g. 12.9 becomes 12.
                    CreditsPreferences.userCredits = initialCredits.toInt()
                }
            }
            // The cast throws if the result is anything but a Boolean.
            val fetchedFromBackend = task.result as Boolean
            message = if (fetchedFromBackend) {
                "Remote config fetched from Firebase"
            } else {
                "Remote config fetched from cache"
            }
        } else {
            // On failure the stack trace is printed and credits stay untouched.
            task.exception?.printStackTrace()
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
