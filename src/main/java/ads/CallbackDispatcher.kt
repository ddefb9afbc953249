/*
 * Collects several unrelated SDK and UI callbacks in one object. Each callback casts the stored
 * target to the single type it works with, so a mismatch throws ClassCastException. The callbacks
 * log ad revenue, hand the unlock screen off to the premium screen, mark cursor rows as dropped
 * events, finish a Remote Config fetch, and publish Adapty products.
 */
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
import com.privolor.wavesomeai.ui.screens.unlock.RewardUnlockListener

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.CompletableEmitter
import io.reactivex.functions.Consumer
import timber.log.Timber

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnCompleteListener

import preferences.CreditsPreferences

class CallbackDispatcher(val target: Any) :
    OnPaidEventListener, ResultCallback<List<AdaptyPaywallProduct>>,
    OnCompleteListener<Any?>, Consumer<Any?> {

    /**
     * Requires contextRef and a loaded rewardedAd, or the !! throws; revenue is converted from
     * micros, so 1_500_000 becomes 1.5 in currencyCode.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val owner = target as AdLoader

        // If the reference yields null, the let chain short-circuits and nothing is logged.
        val context = owner.contextRef!!.get() as Context?
        val responseInfo = owner.rewardedAd!!.responseInfo
        val adUnitId = owner.rewardedAd!!.adUnitId
        // The ad's revenue goes to Firebase Analytics as an ad_impression event.
        context?.let { FirebaseAnalytics.getInstance(it) }?.logEvent(
            "ad_impression",
            bundleOf(
                "ad_platform" to "AdMob",
                "ad_unit_name" to adUnitId,
                "ad_response_id" to responseInfo.responseId,
                "value" to adValue.valueMicros / 1_000_000.0,
                "currency" to adValue.currencyCode
            )
        )
    }

    override fun accept(it: Any?) {
        val fragment = target as UnlockFragment
        fragment.dismiss()
        // Missing arguments and a missing ARG_SOURCE key both fall back to "empty".
        val source = fragment.arguments?.getString("ARG_SOURCE") ?: "empty"
        val args = bundleOf(
            "source" to source,
            "listener" to RewardUnlockListener(fragment)
        )
        // The fragment is dismissed first, but the nav controller is still looked up from it and
        // navigated with no NavOptions.
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_open_getPremiumFragment,
            args,
            null
        )
    }

    /**
     * Records every remaining row as dropped with MAX_RETRIES_REACHED, reading the id from column
     * 0 and the platform source from column 1; an empty cursor records nothing, and the result is
     * always null.
     */
    fun apply(it: Any?): Any? {
        val store = target as SQLiteEventStore
        val cursor: Cursor = it as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val platformSource = cursor.getString(1)
            store.recordLogEventDropped(id.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, platformSource)
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        val emitter = target as CompletableEmitter

        val message: String
        if (task.isSuccessful) {
            // Lookup order: active remote values, then defaults, then 0.0
            val initialCredits = FirebaseRemoteConfig.getInstance().getDouble("ai_tool_initial_credits")
            val isInitialCreditsRemote = FirebaseRemoteConfig.getInstance().getValue("ai_tool_initial_credits").source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
            // The flag is set on the first successful fetch whether or not the value is remote, so
            // seeding happens at most once; a remote 5.9 stores 5 because toInt truncates.
            if (!CreditsPreferences.isFirstTimeUserCreditsSet) {
                CreditsPreferences.isFirstTimeUserCreditsSet = true
                if (isInitialCreditsRemote) {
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
            task.exception?.printStackTrace()
            message = "Remote config fetch failed"
        }
        Timber.d(message)
        // Success and failure both complete the emitter rather than signal an error, so
        // subscribers go on either way; completion is skipped once the subscriber has disposed.
        if (!emitter.isDisposed) emitter.onComplete()
    }

    override fun onResult(result: AdaptyResult<List<AdaptyPaywallProduct>>) {
        val target = target as MainViewModel
        when (result) {
            is AdaptyResult.Success -> {
                // The cast requires an ArrayList; any other List implementation throws
                // ClassCastException.
                val list = result.value as ArrayList<AdaptyPaywallProduct>
                target.premiumProducts.postValue(list)
                Timber.d("Adapty fetch products success; size = ${list.size}")
            }
            is AdaptyResult.Error -> {
                val error = result.error
                // Errors are only logged, so premiumProducts keeps whatever it held before.
                Timber.i("Adapty fetch products error ${error.adaptyErrorCode} ${error.message}")
            }
        }
    }
}
