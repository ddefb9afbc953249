// Stand-in for the Adapty SDK's com.adapty.errors.AdaptyErrorCode (see com/adapty/Adapty.kt).
package com.adapty.errors

enum class AdaptyErrorCode { UNKNOWN, USER_CANCELED, BILLING_UNAVAILABLE }
