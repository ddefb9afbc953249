/*
 * Sets up app-wide services once per process start. It stores the application context in a static
 * field. It starts Firebase, Mobile Ads and Adapty, loading a bundled fallback paywall JSON into
 * Adapty. It links the Firebase app instance id to the Adapty profile, then starts Singular. It
 * turns on analytics, crash and tracking collection only when the account preference allows it.
 * ContextHolder reads the stored context, so it only works after onCreate has assigned it.
 */
package com.privolor.wavesomeai

import android.annotation.SuppressLint
import android.content.Context
import app.base.BaseWavesomeApp
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.adapty.Adapty
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyLogLevel
import com.google.firebase.analytics.FirebaseAnalytics
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.privolor.wavesome.ai.image.generator.R
import com.google.firebase.FirebaseApp as AppInitializer
import preferences.AccountPreferences
import com.google.android.gms.ads.MobileAds as ServiceInitializer
import tracking.TrackingSdk as TrackingConsent

class WavesomeApp : BaseWavesomeApp() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    object ContextHolder {
        fun getAppContext(): Context {
            return context;
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This must run before the ContextHolder call further down, which reads this field.
        context = applicationContext

        AppInitializer.initializeApp(this)
        ServiceInitializer.initialize(this)
        Adapty.activate(
            this,
            getString(R.string.adapty_api_key)
        )

        Adapty.setLogLevel(AdaptyLogLevel.NONE)

        // The whole raw file is read into one string, and `use` closes the reader even if reading
        // fails.
        resources.openRawResource(R.raw.adapty_paywall_fallback).bufferedReader()
            .use { it.readText() }
            .let { json -> Adapty.setFallbackPaywalls(json) }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(ContextHolder.getAppContext())
        // The id arrives asynchronously, so the profile update may run after onCreate returns. Its
        // empty callback ignores the result, and nothing happens if the id lookup fails.
        firebaseAnalytics
            .appInstanceId
            .addOnSuccessListener { id ->
                Adapty.updateProfile(
                    AdaptyProfileParameters.Builder()
                        .withFirebaseAppInstanceId(id)
                        .build()
                ) { }
            }

        // Initialize SingularSDK
        val config = SingularConfig(
            getString(R.string.singular_api_key),
            getString(R.string.singular_api_secret)
        )
        Singular.init(this, config)

        // Collection is only switched on here, never off, so a false preference leaves each
        // library at its default.
        if (AccountPreferences.myDataTrackingEnabled) {
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
            CrashReporter.getInstance().setCrashlyticsCollectionEnabled(true)
            TrackingConsent.setTrackingEnabled(true)
        }


        // Check Auto Get Premium only once per session
        AccountPreferences.hasSeenAutoGetPremiumThisSession = false

    }
}
