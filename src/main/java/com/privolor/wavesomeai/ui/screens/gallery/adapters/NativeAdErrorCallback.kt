/*
 * Logs a native ad failure by printing its stack trace and passing it to Logger.error.
 */
package com.privolor.wavesomeai.ui.screens.gallery.adapters

import logging.Logger

/**
 * Only used for logging problems.
 */
internal class NativeAdErrorCallback : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
        Logger.error("Detail native exception", t)
    }
}
