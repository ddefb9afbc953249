// Stand-in for the Adapty SDK's com.adapty.utils.ResultCallback (see com/adapty/Adapty.kt).
package com.adapty.utils

fun interface ResultCallback<in T> {
    fun onResult(result: AdaptyResult<T>)
}
