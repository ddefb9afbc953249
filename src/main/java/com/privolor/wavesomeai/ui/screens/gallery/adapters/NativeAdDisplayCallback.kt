package com.privolor.wavesomeai.ui.screens.gallery.adapters

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import ads.LoadResult as NativeAdResult
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.gallery.adapters.GalleryAdapter.AdViewHolder
import logging.Logger

/** Callback for completion of loading Native Ad */
internal class NativeAdDisplayCallback(
    private val holder: AdViewHolder,
    private val adapter: GalleryAdapter
) : Function1<NativeAdResult, Unit> {

    override fun invoke(result: NativeAdResult) {

        // The indicator is hidden and these are shown before the result is checked, so they stay
        // visible on the error path too.
        holder.loadingIndicator.visibility = View.GONE
        holder.adContainer.visibility = View.VISIBLE
        holder.adBadge.visibility = View.VISIBLE

        val container = holder.adContainer

        if (result.isError) {
            Logger.log("DetailCarouselFragment displayNative - error. Skipping.")
            return
        }

        // If both ad types are present, the AdMob ad wins.
        if (result.admobAd != null) {
            Logger.log("DetailCarouselFragment displayNative - Admob.")

            val unifiedNativeAd: NativeAd = result.admobAd!!
            // Needs nativeAdRenderer set by this point; the !! throws otherwise.
            val adView: NativeAdView = adapter.nativeAdRenderer!!.render(
                unifiedNativeAd,
                R.layout.admob_native_detail_v2
            )

            // Clears any view from a previous bind of this recycled holder before adding the new
            // one.
            container.removeAllViews()
            container.addView(adView)
        } else if (result.appLovinView != null) {

            Logger.log("DetailCarouselFragment displayNative - AppLovin.")

            val adView: View = result.appLovinView!!
            container.removeAllViews()

            //  The AppLovin Native Ad View's current parent needs to be detached from it prior to
            //  being added as a non-consecutive item in the list.
            val adViewParent: ViewParent? = adView.parent

            if (adViewParent != null) {
                (adViewParent as ViewGroup).removeView(adView)
            }

            container.addView(adView)
            // Only the AppLovin path reports the ad as shown.
            adapter.mainViewModel?.getNativeAd()?.load()
        } else {
            Logger.log("DetailCarouselFragment displayNative - wrong type.")
        }
    }
}
