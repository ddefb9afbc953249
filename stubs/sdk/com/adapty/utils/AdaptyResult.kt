// Stand-in for the Adapty SDK's com.adapty.utils.AdaptyResult (see com/adapty/Adapty.kt).
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}
