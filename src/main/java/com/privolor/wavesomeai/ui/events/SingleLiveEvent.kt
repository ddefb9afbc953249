/*
 * Delivers each set value at most once: setValue raises the pending flag, and the wrapped observer
 * clears it atomically before forwarding, so re-activation or a second observer does not see that
 * value again.
 */
package com.privolor.wavesomeai.ui.events

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : MutableLiveData<T>() {
	val pending: AtomicBoolean = AtomicBoolean(false)
	
	public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		if (hasActiveObservers()) {
			Log.w(
				"SingleLiveEvent",
				"Multiple observers registered but only one will be notified of changes."
			)
		}
		super.observe(owner) { t ->
			if (pending.compareAndSet(true, false)) {
				observer.onChanged(t)
			}
		}
	}

	public override fun setValue(value: T?) {
		pending.set(true)
		super.setValue(value)
	}
}
