package com.privolor.wavesomeai.push

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preferences.AccountPreferences

/** Push messages: a new token from the messaging service is stored (and sent as the user id). */
@RunWith(RobolectricTestRunner::class)
class WaveMessagingServiceTest {

    @Test
    fun newTokenIsStored() {
        Robolectric.buildService(WaveMessagingService::class.java, Intent().putExtra("token", "token-1"))
            .create().startCommand(0, 1)
        assertEquals("token-1", AccountPreferences.pushDeviceToken)
    }
}
