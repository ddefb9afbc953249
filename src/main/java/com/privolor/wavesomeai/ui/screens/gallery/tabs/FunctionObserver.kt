/*
 * Adapts a Kotlin function into a LiveData Observer that passes each emitted value to it.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
        FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Wrappers of the same function are equal, matching hashCode, so a fresh wrapper can match a
     * registered one.
     */
    override fun equals(other: Any?) =
            (other is Observer<*>) && (other is FunctionAdapter) && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate() = function
}
