/*
 * Prints and logs every error from the detail native ad subscription.
 */
package com.privolor.wavesomeai.ui.screens.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e(e, "Detail native exception")
    }
}
