package logging

import timber.log.Timber

/**
 * The app's log, written through Timber: plain messages and errors with their throwable.
 */
object Logger {

    fun log(message: String) {
        Timber.d(message)
    }

    fun error(tag: String, message: String, throwable: Throwable) {
        Timber.tag(tag).e(throwable, message)
    }

    fun error(tag: String, throwable: Throwable) {
        Timber.tag(tag).e(throwable)
    }
}
