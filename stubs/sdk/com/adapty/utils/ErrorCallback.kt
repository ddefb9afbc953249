// Stand-in for the Adapty SDK's com.adapty.utils.ErrorCallback (see com/adapty/Adapty.kt).
package com.adapty.utils

import com.adapty.errors.AdaptyError

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}
