// Stand-in for the Adapty SDK's com.adapty.models.AdaptyPaywall (see com/adapty/Adapty.kt).
package com.adapty.models

class AdaptyPaywall internal constructor(internal val products: List<AdaptyPaywallProduct>)
