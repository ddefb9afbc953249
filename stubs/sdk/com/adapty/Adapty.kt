// Stand-in for the Adapty billing SDK (com.adapty, 2.x API as the app calls it): no store here, so it
// answers unpaid. The profile has no access level, a purchase is refused, and paywalls and their
// products come from the fallback paywall JSON the app passes to setFallbackPaywalls.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.listeners.OnProfileUpdatedListener
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import org.json.JSONObject

object Adapty {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var paywalls: Map<String, AdaptyPaywall> = emptyMap()
    private val profile = AdaptyProfile(emptyMap())
    private var profileListener: OnProfileUpdatedListener? = null

    /**
     * Does nothing here, unlike Adapty, where activate sets up the SDK with the API key.
     */
    @JvmStatic
    fun activate(context: Context, apiKey: String) {
    }

    @JvmStatic
    fun setLogLevel(logLevel: AdaptyLogLevel) {
    }

    /** Reads {"paywalls":[{"developer_id":..,"products":[<Play product JSON>, ...]}]}. */
    @JvmStatic
    fun setFallbackPaywalls(paywalls: String) {
        val list = JSONObject(paywalls).getJSONArray("paywalls")
        val byId = LinkedHashMap<String, AdaptyPaywall>()
        for (i in 0 until list.length()) {
            val paywall = list.getJSONObject(i)
            val products = paywall.getJSONArray("products")
            val items = (0 until products.length()).map { AdaptyPaywallProduct.fromJson(products.getJSONObject(it)) }
            byId[paywall.getString("developer_id")] = AdaptyPaywall(items)
        }
        this.paywalls = byId
    }

    @JvmStatic
    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        mainHandler.post { callback.onResult(null) }
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        // Always answers with the same profile built from an empty map, whereas Adapty fetches the
        // user's profile with its access levels.
        mainHandler.post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    @JvmStatic
    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileListener = listener
    }

    @JvmStatic
    fun getPaywall(id: String, callback: ResultCallback<AdaptyPaywall>) {
        val paywall = paywalls[id]
        mainHandler.post {
            callback.onResult(
                if (paywall != null) AdaptyResult.Success(paywall)
                else AdaptyResult.Error(AdaptyError("No paywall '$id' in the fallback paywalls", AdaptyErrorCode.UNKNOWN))
            )
        }
    }

    @JvmStatic
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        val products = ArrayList(paywall.products)
        mainHandler.post { callback.onResult(AdaptyResult.Success(products)) }
    }

    /** No store is reachable: every purchase is refused and the profile stays without access. */
    @JvmStatic
    @JvmOverloads
    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: Any? = null,
        callback: ResultCallback<AdaptyProfile?>,
    ) {
        // Always fails with BILLING_UNAVAILABLE, unlike Adapty, which runs a Play purchase.
        mainHandler.post {
            callback.onResult(AdaptyResult.Error(AdaptyError("Billing is not available", AdaptyErrorCode.BILLING_UNAVAILABLE)))
        }
    }

    @JvmStatic
    fun logShowPaywall(paywall: AdaptyPaywall) {
    }
}
