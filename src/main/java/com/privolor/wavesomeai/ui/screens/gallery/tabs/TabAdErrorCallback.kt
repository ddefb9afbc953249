/*
 * Reports a native ad failure by printing its stack trace and logging it.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs

import logging.Logger as AppLogger

object TabAdErrorCallback : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        AppLogger.error("Detail native exception", e)
    }
}
