/*
 * Fills a tab list row with a loaded native ad. The row's ad frame and container are made visible
 * and bottom-padded before the result is checked, so they stay shown even when nothing is added.
 * An AdMob ad is rendered through the adapter's renderer, while an AppLovin view is inserted as
 * is.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs

import android.view.View
import android.view.ViewGroup
import com.privolor.wavesome.ai.image.generator.R
import logging.Logger as AppLogger
import ads.LoadResult as NativeAdResult

class TabAdDisplayCallback(
    private val holder: TabAdapter.ViewHolder,
    private val adapter: TabAdapter
) : Function1<NativeAdResult, Unit> {
    override fun invoke(result: NativeAdResult) {
        holder.adFrame.visibility = View.VISIBLE
        holder.adContainer.visibility = View.VISIBLE

        holder.adFrame.setPadding(
            0,
            0,
            0,
            adapter.context.resources.getDimensionPixelSize(R.dimen.dp_26)
        )


        val admobAd = result.admobAd
        val appLovinAd = result.appLovinView
        // The error flag wins over any ad the result also carries.
        if (result.isError) {
            AppLogger.log("DetailCarouselFragment displayNative - error. Skipping.")
        } else if (admobAd != null) {
            AppLogger.log("DetailCarouselFragment displayNative - Admob.")
            val view: View =
                adapter.nativeAdRenderer!!.render(admobAd, R.layout.admob_native_detail_v2)
            holder.adContainer.removeAllViews()
            holder.adContainer.addView(view)
        } else if (appLovinAd != null) {
            AppLogger.log("DetailCarouselFragment displayNative - AppLovin.")
            holder.adContainer.removeAllViews()
            // The ad view may still be attached to a previous container
            (appLovinAd.parent as ViewGroup?)?.removeView(appLovinAd)
            holder.adContainer.addView(appLovinAd)
            // Once the AppLovin view is used, load() is called on the main view model's native ad,
            // if both exist.
            adapter.mainViewModel?.getNativeAd()?.load()
        } else {
            AppLogger.log("DetailCarouselFragment displayNative - wrong type.")
        }
    }
}
