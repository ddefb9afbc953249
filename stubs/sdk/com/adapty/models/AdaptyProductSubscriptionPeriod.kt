// Stand-in for the Adapty SDK's com.adapty.models.AdaptyProductSubscriptionPeriod (see com/adapty/Adapty.kt).
package com.adapty.models

class AdaptyProductSubscriptionPeriod(val unit: AdaptyPeriodUnit)
