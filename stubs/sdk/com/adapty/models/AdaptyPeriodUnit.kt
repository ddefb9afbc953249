// Stand-in for the Adapty SDK's com.adapty.models.AdaptyPeriodUnit (see com/adapty/Adapty.kt).
package com.adapty.models

enum class AdaptyPeriodUnit { DAY, WEEK, MONTH, YEAR }
