/*
 * Handles Firebase Cloud Messaging callbacks: incoming push messages are only logged, and each
 * newly issued device token is logged and saved to the account preferences.
 */
package com.privolor.wavesomeai.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import preferences.AccountPreferences
import logging.Logger as LogHelper

class WaveMessagingService : FirebaseMessagingService() {

    /**
     * A null message is only interpolated into the log text, so it logs as "null" and does not
     * throw.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        LogHelper.log("WaveMessagingService Received push message: remote message = $remoteMessage")
    }

    override fun onNewToken(token: String) {
        // Nowy token FCM -> zapisz w preferencjach
        LogHelper.log("WaveMessagingService newPushToken $token")
        AccountPreferences.pushDeviceToken = token
    }
}
