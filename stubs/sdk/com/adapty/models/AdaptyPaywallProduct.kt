// Stand-in for the Adapty SDK's com.adapty.models.AdaptyPaywallProduct (see com/adapty/Adapty.kt): one
// product of the fallback paywall, read from Play-style product JSON.
package com.adapty.models

import com.android.billingclient.api.SkuDetails
import java.math.BigDecimal
import org.json.JSONObject

class AdaptyPaywallProduct internal constructor(
    val skuDetails: SkuDetails,
    val price: BigDecimal,
    val localizedPrice: String,
    val currencyCode: String,
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod?,
    val freeTrialPeriod: AdaptyProductSubscriptionPeriod?,
) {
    internal companion object {
        fun fromJson(json: JSONObject): AdaptyPaywallProduct {
            val sku = SkuDetails(json.toString())
            return AdaptyPaywallProduct(
                sku,
                BigDecimal.valueOf(sku.priceAmountMicros).movePointLeft(6),
                sku.price,
                sku.priceCurrencyCode,
                period(sku.subscriptionPeriod),
                period(sku.freeTrialPeriod),
            )
        }

        /** ISO 8601 period as Play gives it (P3D, P1W, P1M, P1Y); empty means none. */
        private fun period(iso: String): AdaptyProductSubscriptionPeriod? = when (iso.lastOrNull()) {
            'D' -> AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.DAY)
            'W' -> AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.WEEK)
            'M' -> AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.MONTH)
            'Y' -> AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.YEAR)
            else -> null
        }
    }
}
