package com.privolor.wavesomeai.ui.screens.detail

import timber.log.Timber

/**
 * Shared error handler for the native ad subscription; logs to stderr and Timber.
 */
internal object ErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        Timber.e("Detail native exception", e)
    }
}
