/*
 * Shows promo styles as carousel cards that first display a still preview and then switch to a
 * video played through Kohii. Binding sets the title, attaches a StyleClickListener of type 2 to
 * the card and loads the preview with Picasso. Once that load ends, whether it succeeds or fails,
 * the holder binds the style's video to its video view. The holder also receives playback state
 * hints and cross-fades from the image to the video when playback is ready and active, falling
 * back to the image otherwise.
 */
package com.privolor.template.ui.features.homeGallery.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.privolor.template.data.entities.remote.AiStyle
import com.privolor.template.databinding.ItemHomePromoCarouselItemBinding
import com.privolor.template.ui.features.myGallery.StyleClickListener
import com.privolor.wavesome.ai.image.generator.R
import kohii.v1.core.Binder
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem

class HomePromoCarouselAdapter(
    private val styles: List<AiStyle>,
    private val kohii: Kohii,
    private val onPromoClick: (AiStyle) -> Unit
) : RecyclerView.Adapter<HomePromoCarouselAdapter.PromoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemHomePromoCarouselItemBinding>(
            inflater,
            R.layout.item_home_promo_carousel_item,
            parent,
            false
        )
        return PromoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return styles.size
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        holder.run {
            val current = styles[position]
            binding.also {
                it.title.text = current.title

                val styleClickListener = StyleClickListener(this@HomePromoCarouselAdapter, current, type = 2)
                it.container.setOnClickListener(styleClickListener)

                // Both callbacks start the video, so a broken or missing preview does not stop
                // playback; the video only waits until the image load has finished.
                Picasso.get().load(current.preview)
                    .into(it.imageView, object : Callback {
                        override fun onError(e: Exception?) {
                            e?.printStackTrace()
                            playVideo(current.video)
                        }

                        override fun onSuccess() {
                            playVideo(current.video)
                        }
                    })
            }
        }
    }

    inner class PromoViewHolder(val binding: ItemHomePromoCarouselItemBinding) : RecyclerView.ViewHolder(binding.root),
        Playback.ArtworkHintListener {

        /**
         * Receives playback state for this holder. In READY while active, the two views cross-fade
         * over 250 ms; in any other state, the image is shown at full opacity and the video is
         * hidden.
         */
        override fun a(playback: Playback, inactive: Boolean, state: Int) {
            with(binding) {
                when (state) {
                    Player.STATE_READY -> {
                        // When the playback is inactive, the READY state changes nothing, so
                        // whichever view was showing stays as it is.
                        if (inactive.not()) {
                            imageView.animate()
                                .alpha(0f)
                                .setDuration(250L)
                                .withEndAction { imageView.isVisible = false }
                                .start()

                            videoView.apply {
                                // Alpha is zeroed before the view is made visible, so it fades in
                                // from transparent instead of flashing at full opacity.
                                alpha = 0f
                                isVisible = true
                                animate()
                                    .alpha(1f)
                                    .setDuration(250L)
                                    .start()
                            }
                        }
                    }
                    else -> {
                        imageView.apply {
                            alpha = 1f
                            isVisible = true
                        }
                        // isInvisible keeps the video view's layout space, so the card does not
                        // change size when it switches back to the image.
                        videoView.isInvisible = true
                    }
                }
            }
        }

        fun playVideo(video: String) {
            // A new Binder is built on each call from the parsed video string; Uri.parse does not
            // validate, so a malformed string still yields a Uri.
            Binder(kohii, MediaItem(Uri.parse(video), null, null)).apply {
                // binder options; this holder receives the artwork hints
                c.c = 1
                c.e = this@PromoViewHolder
                a(binding.videoView) { }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
