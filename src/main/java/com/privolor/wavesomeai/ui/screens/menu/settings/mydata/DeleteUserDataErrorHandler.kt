package com.privolor.wavesomeai.ui.screens.menu.settings.mydata

/**
 * Failures are printed and swallowed; nothing else reacts to them here.
 */
private object DeleteUserDataErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
