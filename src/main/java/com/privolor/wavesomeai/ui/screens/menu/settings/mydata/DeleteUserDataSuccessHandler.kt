package com.privolor.wavesomeai.ui.screens.menu.settings.mydata

import android.widget.Toast
import api.UserDataDeleteResult
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.WavesomeApp
import logging.Logger

/**
 * Logs and tells the user once the server has deleted the data; the result's contents are ignored.
 */
private object DeleteUserDataSuccessHandler : Function1<UserDataDeleteResult, Unit> {

    override fun invoke(result: UserDataDeleteResult) {
        Logger.log("User data deleted")
        Toast.makeText(WavesomeApp.context, R.string.delete_data_completed, Toast.LENGTH_LONG).show()
    }
}
