/*
 * Feeds a fixed list of AI styles into RecyclerView rows, each showing the style's title,
 * subtitle, an optional badge and a preview picture loaded by Picasso. Rows are inflated through
 * data binding. onBindViewHolder fills a reused holder from the style at its position and attaches
 * a StyleClickListener built with type 1 to the preview.
 */
package com.privolor.template.ui.features.homeGallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.privolor.template.data.entities.remote.AiStyle
import com.privolor.template.databinding.ItemHomeAiStyleBinding
import com.privolor.template.ui.features.myGallery.StyleClickListener
import com.privolor.wavesome.ai.image.generator.R

class HomeAiStyleAdapter(
    private val styles: List<AiStyle>,
    private val onStyleClick: (AiStyle) -> Unit
) : RecyclerView.Adapter<HomeAiStyleAdapter.AiStyleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiStyleViewHolder {
        val binding = DataBindingUtil.inflate<ItemHomeAiStyleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_ai_style,
            parent,
            false
        )
        return AiStyleViewHolder(binding)
    }

    override fun getItemCount(): Int = styles.size

    override fun onBindViewHolder(holder: AiStyleViewHolder, position: Int) {
        holder.run {
            val current = styles[position]
            binding.also {
                it.tittle.text = current.title
                it.description.text = current.subtitle

                // The badge view is hidden when the badge text is empty, but the text is still
                // assigned, so a reused row never keeps an older badge.
                it.tag.isVisible = current.badge.isNotEmpty()
                it.tag.text = current.badge

                val styleClickListener = StyleClickListener(this@HomeAiStyleAdapter, current, type = 1)
                it.preview.setOnClickListener(styleClickListener)
                
                // Picks the first non-empty URL in the order portrait, landscape, plain preview;
                // for example, an empty portrait URL and a set landscape URL load the landscape
                // one.
                val previewUrl = if (!current.previewPortrait.isNullOrEmpty()) {
                    current.previewPortrait
                } else if (!current.previewLandscape.isNullOrEmpty()) {
                    current.previewLandscape
                } else {
                    current.preview
                }
                
                // When all three URLs are empty, no load starts and the preview view is cleared.
                if (!previewUrl.isNullOrEmpty()) {
                    Picasso.get().load(previewUrl).into(it.preview)
                } else {
                    // Cancelling matters because holders are reused: a still-pending load started
                    // for an earlier style could otherwise finish later and put its image into
                    // this row.
                    Picasso.get().cancelRequest(it.preview)
                    it.preview.setImageDrawable(null)
                }
            }
        }
    }

    inner class AiStyleViewHolder(val binding: ItemHomeAiStyleBinding) : RecyclerView.ViewHolder(binding.root)
}
