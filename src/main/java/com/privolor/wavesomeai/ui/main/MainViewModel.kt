/*
 * Holds main-screen state that the screens share. On creation it fetches the paywall and the
 * billing profile and listens for profile changes; each profile goes to updatePremiumStatus, which
 * stores the premium flag and uploads the status to the server when it changes. Ad loaders are
 * built on first request and then reused, and purchases go through the billing SDK.
 */
package com.privolor.wavesomeai.ui.main

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.PremiumStatusRequest
import app.reporting.TaggedCallback
import ads.AdLoader
import ads.NativeAdBuffer
import util.DelayHelper
import callbacks.BaseViewModel
import io.reactivex.internal.observers.ConsumerSingleObserver as LambdaObserver
import repository.UserRepository
import app.nav.PurchaseResultCallback
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import preferences.AccountPreferences

class MainViewModel(
	val appContext: Context,
	val userRepository: UserRepository,
) : BaseViewModel() {


	var premiumProducts = MutableLiveData<ArrayList<AdaptyPaywallProduct>>()
	@JvmField var throttle = DelayHelper(11)
	/**
	 * Starts from the status the server last acknowledged, so a fresh instance re-sends only when
	 * the profile disagrees with it.
	 */
	var premiumStatus: String? = AccountPreferences.lastReportedPremiumStatus
	@JvmField var nativeAd: NativeAdBuffer? = null
	@JvmField var rewardedAd: AdLoader? = null
	var interstitialAd: AdLoader? = null
	var paywall: AdaptyPaywall? = null
	/** The gallery tabs' list positions, by tab. */
	val scrollStates = mutableMapOf<Int, android.os.Parcelable?>()

	init {
		Adapty.getPaywall("paywall-premium-2options-android") { result ->
			TaggedCallback(0, this).onResult(result)
		}


		Adapty.getProfile { result ->
			if (result is AdaptyResult.Success) {
				updatePremiumStatus(result.value)
			}
		}

		// Profile changes after launch take the same path as the first fetch; a failed first fetch
		// is simply ignored.
		Adapty.setOnProfileUpdatedListener { profile -> updatePremiumStatus(profile) }

	}


	override fun onCleared() {
		super.onCleared()
		nativeAd?.disposables?.clear()
	}

	fun updatePremiumStatus(info: AdaptyProfile?) {
		// Read before hasPremium is written below, so it reflects the state from before this
		// profile.
		val alreadyEnabled = AccountPreferences.isAlwaysEnabled()
		val premiumPermission = info?.accessLevels?.get("premium")
		val isPremiumActive = premiumPermission?.isActive ?: false
		AccountPreferences.hasPremium = isPremiumActive

		// An active "premium" access level gives "sub"; a missing profile, a missing level or an
		// inactive one gives an empty string.
		val status = if (isPremiumActive) "sub" else ""
		if (premiumStatus != status) {
			// Set at once, before the request completes, while the preference is written only on
			// success by PremiumStatusSaver; e.g. going from "" to "sub" sends one request, and a
			// repeated "sub" profile sends none.
			premiumStatus = status
			val body = PremiumStatusRequest()
			body.premium = status
			val observer = LambdaObserver(
				PremiumStatusSaver(status),
				StackTraceLogger
			)
			userRepository.api.sendPremiumStatus(body)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(observer)
			disposables.add(observer)
		}
		// The toast shows only on the switch into premium, not on every profile update while
		// premium.
		if (!alreadyEnabled && isPremiumActive) {
			Toast.makeText(appContext, "Premium unlocked", Toast.LENGTH_LONG).show()
		}
	}

	fun getRewardedAd(): AdLoader
	{
		// Built once from the backup ad unit and the consent settings at that moment; later
		// consent changes do not reach it.
		if (rewardedAd == null) {
			val adUnitId = appContext.getString(R.string.backup_rewarded_video)
			rewardedAd = AdLoader(
				appContext,
				adUnitId,
				AccountPreferences.getAllowPersonalisedAds(),
				AccountPreferences.isCcpaUser,
				true
			)
		}
		return rewardedAd!!
	}

	fun getVideoAd(activity: Activity): AdLoader
	{
		// The primary rewarded video, built once on first call and reused afterwards;
		// getRewardedAd() is the backup.
		if (interstitialAd == null) {
			val adUnitId = activity.getString(R.string.rewarded_video)
			interstitialAd = AdLoader(
				appContext,
				adUnitId,
				AccountPreferences.getAllowPersonalisedAds(),
				AccountPreferences.isCcpaUser,
				true
			)
		}
		return interstitialAd!!
	}

	fun getNativeAd(): NativeAdBuffer {
		if (nativeAd == null) {
			nativeAd = NativeAdBuffer(NativeAdBuffer.BufferConfig().apply {
				context = appContext
				adUnitId = appContext.getString(R.string.detail_carousel_native)
				adTag = "admob_native_detail"
				bufferSize = 0
				personalized = AccountPreferences.getAllowPersonalisedAds()
				restrictedDataProcessing = AccountPreferences.isCcpaUser
			})
			// Loading starts only when the buffer is first created.
			nativeAd!!.load()
		}
		return nativeAd!!
	}

	/** Buys product through the billing SDK; the result goes on as on the paywall. */
	fun purchase(activity: Activity, product: AdaptyPaywallProduct, source: String?, unlockListener: UnlockListener?) {
		Adapty.makePurchase(activity, product, callback = PurchaseResultCallback(this, product, source, unlockListener))
	}
}
