package com.privolor.wavesomeai.ui.main

import okhttp3.ResponseBody as a0_2
import io.reactivex.functions.Consumer
import preferences.AccountPreferences

class PremiumStatusSaver(private val status: String): Consumer<a0_2> {
	/**
	 * Runs only after a successful send, so failures leave the stored status unchanged.
	 */
	override fun accept(t: a0_2) {
		AccountPreferences.lastReportedPremiumStatus = status
	}

}
