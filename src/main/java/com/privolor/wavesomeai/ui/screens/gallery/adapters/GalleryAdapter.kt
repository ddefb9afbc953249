package com.privolor.wavesomeai.ui.screens.gallery.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel

/**
 * The native ad slot of a gallery list, as NativeAdDisplayCallback fills it: its holder, the
 * renderer of AdMob ads and the activity's view model that buffers them.
 */
class GalleryAdapter(val mainViewModel: MainViewModel?, val nativeAdRenderer: NativeAdRenderer?) {

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val loadingIndicator: View = view.findViewById(R.id.loading)
        val adContainer: ViewGroup = view.findViewById(R.id.adContainer)
        val adBadge: View = view.findViewById(R.id.adBadge)
    }
}
