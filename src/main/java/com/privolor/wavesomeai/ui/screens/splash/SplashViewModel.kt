package com.privolor.wavesomeai.ui.screens.splash

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ads.CallbackDispatcher
import callbacks.BaseViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import preferences.AccountPreferences
import repository.UserRepository

/**
 * Splash steps: the consent dialog (until the policy is accepted) and the intro; the splash is
 * left once both are done, to the onboarding on the first start and to home afterwards.
 */
class SplashViewModel(val context: Context, val userRepository: UserRepository) : BaseViewModel() {

    /** Asks the screen for the consent dialog. */
    val ccpaRequiredEvent = SingleLiveEvent<Boolean>()

    /** Consent step over: ads may be preloaded. */
    @JvmField val consentEvent = MutableLiveData<Boolean>()

    /** Consent and intro over: the rewarded ad loads with the stored ads choice. */
    @JvmField val loadingEvent = MutableLiveData<Boolean>()

    /** The consent step is done (accepted earlier or in the dialog). */
    @JvmField var isGeoSkipped = false

    /** The intro is done. */
    @JvmField var isRatingShown = false

    private val handler = Handler(Looper.getMainLooper())

    private val introDone = Runnable {
        consentEvent.value = true
        if (isGeoSkipped) {
            navigateFromSplash()
        }
        isRatingShown = true
    }

    override fun onInit() {
        // The remote parameters are fetched while the intro plays; CallbackDispatcher activates
        // them and seeds the first credits.
        @Suppress("UNCHECKED_CAST")
        disposables.add(Completable.create { emitter ->
            (FirebaseRemoteConfig.getInstance().fetchAndActivate() as Task<Any?>).addOnCompleteListener(CallbackDispatcher(emitter))
        }.subscribe())
        // The server's config (labels, aspect ratios, profanity words) is kept in the repository.
        disposables.add(userRepository.loadConfig().subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
        if (AccountPreferences.privacyPolicyAccepted) {
            isGeoSkipped = true
        } else {
            // Posted, so the screen shows the dialog after its own start has finished.
            handler.post { ccpaRequiredEvent.value = true }
        }
        handler.postDelayed(introDone, INTRO_MILLIS)
    }

    fun navigateFromSplash() {
        loadingEvent.value = true
        val action = if (AccountPreferences.hasSeenOnboarding) R.id.action_splash_to_home else R.id.action_splash_to_onboarding
        // Home's isAppStartup argument: the start's premium offer (or the review request).
        navigationEvent.value = object : NavDirections {
            override val actionId = action
            override val arguments = if (action == R.id.action_splash_to_home) bundleOf("isAppStartup" to true) else Bundle()
        }
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(introDone)
    }

    companion object {
        const val INTRO_MILLIS = 2500L
    }
}
