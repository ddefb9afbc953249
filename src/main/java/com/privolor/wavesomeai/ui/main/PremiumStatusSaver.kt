/*
 * Success handler for the status upload: whatever the response, records the sent status as last
 * reported.
 */
package com.privolor.wavesomeai.ui.main

import okhttp3.ResponseBody
import io.reactivex.functions.Consumer
import preferences.AccountPreferences

class PremiumStatusSaver(private val status: String): Consumer<ResponseBody> {
	override fun accept(t: ResponseBody) {
		AccountPreferences.lastReportedPremiumStatus = status
	}

}
