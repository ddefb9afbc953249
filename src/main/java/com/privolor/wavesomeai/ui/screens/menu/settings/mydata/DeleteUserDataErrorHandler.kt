package com.privolor.wavesomeai.ui.screens.menu.settings.mydata

import android.widget.Toast
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.WavesomeApp

/**
 * Failures are printed, and the user is told that the server kept the data.
 */
private object DeleteUserDataErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        Toast.makeText(WavesomeApp.context, R.string.delete_data_failed, Toast.LENGTH_LONG).show()
    }

}
