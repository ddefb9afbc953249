package com.privolor.wavesomeai.ui.screens.menu.settings.mydata

import api.UserDataDeleteResult
import logging.Logger

/**
 * Only logs on success; the result's contents are ignored.
 */
private object DeleteUserDataSuccessHandler : Function1<UserDataDeleteResult, Unit> {

    override fun invoke(result: UserDataDeleteResult) {
        Logger.log("User data deleted")
    }
}
