// Stand-in for the Adapty SDK's com.adapty.errors.AdaptyError (see com/adapty/Adapty.kt).
package com.adapty.errors

class AdaptyError(message: String, val adaptyErrorCode: AdaptyErrorCode) : Exception(message)
