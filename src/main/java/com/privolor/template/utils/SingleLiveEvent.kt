/*
 * A LiveData that hands each value set on it to an observer only once. setValue raises the
 * delivered flag and the wrapping observer clears it atomically before forwarding. Re-subscribing,
 * for example after a configuration change, therefore does not replay the last value, and with
 * several observers only the first one notified receives it.
 */
package com.privolor.template.utils

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val delivered = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // Forwards each value set through setValue only once
        super.observe(owner) { t ->
            if (delivered.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T) {
        delivered.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
