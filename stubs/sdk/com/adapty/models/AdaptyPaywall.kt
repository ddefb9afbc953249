// Stand-in for the Adapty SDK's com.adapty.models.AdaptyPaywall (see com/adapty/Adapty.kt).
package com.adapty.models

class AdaptyPaywall internal constructor(val developerId: String, internal val products: List<AdaptyPaywallProduct>)
