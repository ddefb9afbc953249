/*
 * Screen-level state for the paywall. setupScreen hides the toolbar and bottom navigation, and two
 * SingleLiveEvents carry unlock and purchase signals to the fragment. The Terms of Service and
 * Privacy Policy actions open their string-resource URLs in an external viewer.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import android.content.Context
import android.content.Intent
import android.net.Uri
import callbacks.BaseViewModel
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType

class GetPremiumViewModel(val context: Context) : BaseViewModel() {
    var unlockEvent = SingleLiveEvent<Boolean?>()
    var purchaseEvent = SingleLiveEvent<Boolean?>()

    // Hides the toolbar on this screen
    override fun setupScreen() {
        setBottomNavigationVisible(false)
        setToolbar(ToolbarType.HIDDEN)
    }

    fun notifyUnlocked() {
        // Triggers the fragment's unlockEvent observer, which navigates back.
        unlockEvent.setValue(true)
    }

    fun openTermsOfService() {
        val termsUrl = context.getString(R.string.terms_url)
        try {
            val termsIntent = Intent(Intent.ACTION_VIEW)
            termsIntent.data = Uri.parse(termsUrl)
            // The Intent needs FLAG_ACTIVITY_NEW_TASK because it is started from a plain Context
            // rather than an Activity. Failures such as having no app that can view the URL are
            // printed and ignored.
            termsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(termsIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openPrivacyPolicy() {
        val privacyUrl = context.getString(R.string.privacy_url)
        try {
            val privacyIntent = Intent(Intent.ACTION_VIEW)
            privacyIntent.data = Uri.parse(privacyUrl)
            privacyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(privacyIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
