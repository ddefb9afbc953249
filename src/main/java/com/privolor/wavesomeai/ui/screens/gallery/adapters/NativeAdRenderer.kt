/*
 * render inflates a detached view from the given layout and registers four asset views on it. It
 * then copies the ad's headline, call to action, icon and first image into those views and binds
 * the ad last.
 */
package com.privolor.wavesomeai.ui.screens.gallery.adapters

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.privolor.wavesome.ai.image.generator.R

/** Inflates a native ad layout (a NativeAdView) and fills its headline, button, icon and image. */
class NativeAdRenderer(private val context: Context) {

    fun render(ad: NativeAd, @LayoutRes layout: Int): NativeAdView {
        // The layout's root must be a NativeAdView. No parent is passed, so the caller must add
        // the returned view to a container.
        val adView = LayoutInflater.from(context).inflate(layout, null) as NativeAdView
        adView.headlineView = adView.findViewById(R.id.headline)
        adView.callToActionView = adView.findViewById(R.id.call_to_action)
        adView.iconView = adView.findViewById(R.id.app_icon)
        adView.imageView = adView.findViewById(R.id.image)
        (adView.headlineView as TextView).text = ad.headline
        (adView.callToActionView as TextView).text = ad.callToAction
        (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
        // When the ad has no images, the image view keeps whatever the layout gives it.
        ad.images.firstOrNull()?.let { (adView.imageView as ImageView).setImageDrawable(it.drawable) }
        // The ad is bound only after all asset views are registered and filled.
        adView.setNativeAd(ad)
        return adView
    }
}
