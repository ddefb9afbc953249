/*
 * Error handler for the status upload; only prints the stack trace.
 */
package com.privolor.wavesomeai.ui.main

import io.reactivex.functions.Consumer

object StackTraceLogger: Consumer<Throwable> {
	override fun accept(t: Throwable) {
		t.printStackTrace()
	}
}
