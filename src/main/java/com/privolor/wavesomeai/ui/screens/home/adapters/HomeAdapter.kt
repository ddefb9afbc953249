/*
 * Builds the home screen list from blocks, each shown as a top block or a simple block depending
 * on its type string. A top block gets a scaling horizontal carousel of samples that scrolls
 * endlessly, a prompt field filled with the first sample's title, and an aspect ratio picker. It
 * also gets enhance and recreate controls, and the recreate click handlers are rebound each time
 * the carousel's current item changes. A simple block gets a horizontal list of its samples with
 * one blank sample added at the end, plus an arrow that reports the block. Ratio picks come back
 * through onRatioSelected, which updates selectedRatio and the picker's highlight, or hands off to
 * the listener for a ratio the account cannot use.
 */
package com.privolor.wavesomeai.ui.screens.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.ui.screens.home.HomeFragment
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.adapter.BlockClickListener
import app.adapter.BlockSubmitAction
import app.adapter.EnhanceCheckedListener
import app.adapter.ItemChangeListener
import app.adapter.PromptSubmitAction
import app.adapter.SimpleSampleAdapter
import app.adapter.TopSampleAdapter
import app.ui.clicks2.ToolbarClickListener
import aspectratio.picker.AspectRatioAdapter
import aspectratio.picker.OnRatioSelectedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as ConfigProvider
import preferences.AccountPreferences
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

/**
 * The adapter is the listener for every AspectRatioAdapter it creates; blocks is a var, and each
 * lookup by position reads whatever list it holds at that moment.
 */
class HomeAdapter(
    context: Context?,
    var blocks: List<Block>,
    private val aspectRatios: List<AspectRatio>,
    @JvmField val homeListener: HomeFragment?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    OnRatioSelectedListener {

    private val inflater = LayoutInflater.from(context)
    /**
     * Only the picker of the most recently bound top block is kept, so onRatioSelected moves the
     * highlight in that picker alone.
     */
    private var aspectRatioAdapter: AspectRatioAdapter? = null
    /**
     * Starts as "1:1" and changes only when onRatioSelected accepts a pick.
     */
    @JvmField var selectedRatio = "1:1"

    override fun getItemViewType(position: Int): Int {
        // Maps "top" to 1 and "simple" to 2; any other type throws, so every block must carry one
        // of these two strings.
        return when (blocks[position].type) {
            "top" -> 1
            "simple" -> 2
            else -> throw RuntimeException("Unrecognized home block type")
        }
    }

    override fun getItemCount() = blocks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 1 gets the top layout; every other type gets the simple layout.
        return if (viewType == 1) {
            val view = inflater.inflate(R.layout.layout_home_block_top, parent, false)
            TopViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.layout_home_block_simple, parent, false)
            SimpleViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopViewHolder) {
            val block = blocks[position]
            holder.title.text = block.title

            val carousel = holder.carousel
            // This setup runs on every bind, including rebinds of a recycled holder, not once per
            // holder.
            carousel.setOrientation(DSVOrientation.HORIZONTAL)
            carousel.setOffscreenItems(2)
            carousel.setOverScrollEnabled(true)

            // Items away from the centre shrink toward 0.8 of their size, scaled about their own
            // centre.
            val transformer = ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build()
            carousel.setItemTransformer(transformer)

            (carousel.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // The block's items are copied into a new list, which the sample adapter and both
            // submit actions share.
            val items = ArrayList(block.items)
            val adapter = TopSampleAdapter(carousel.context, items, block.code, homeListener)
            // The wrapper makes the carousel endless, so the positions it reports are wrapper
            // positions and must pass through getRealPosition before they index items.
            val wrapper = InfiniteScrollAdapter(adapter)
            carousel.adapter = wrapper

            // The prompt starts with the first sample's title, the item the carousel shows first.
            val promptTxt = items.firstOrNull()?.title
            // Views inside the options panel are looked up again on each bind instead of being
            // held by the holder.
            val promptInput = holder.optionsView.findViewById<EditText>(R.id.prompt)
            promptInput.setText(promptTxt)

            val aspectList = holder.optionsView.findViewById<RecyclerView>(R.id.aspect_ratio_list)
            aspectList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Each bind builds a new picker, which replaces the stored aspectRatioAdapter and
                // reports picks back to this adapter.
                aspectRatioAdapter = AspectRatioAdapter(context, aspectRatios, this@HomeAdapter)
                this.adapter = aspectRatioAdapter
            }

            val enhanceSelector = holder.optionsView.findViewById<LinearLayoutCompat>(R.id.enhanceSelectorContainer)
            enhanceSelector.setOnClickListener(ToolbarClickListener(4, holder))

            val optionsCheckbox = holder.optionsView.findViewById<AppCompatCheckBox>(R.id.retouch_checkbox)
            optionsCheckbox.setOnCheckedChangeListener(EnhanceCheckedListener(this, holder, carousel))

            // Rebinds the throttled clicks of both recreate buttons to the current carousel item
            val itemChangedListener = ItemChangeListener { _: RecyclerView.ViewHolder?, index: Int ->
                val pos = wrapper.getRealPosition(index)
                // Each item change subscribes both buttons again with the new real position;
                // throttleFirst passes the first click and drops any others within the next
                // second.
                holder.recreateButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(PromptSubmitAction(pos, block, holder, this, items))
                holder.recreateButton2.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(BlockSubmitAction(this, items, pos, block))
            }
            // Removing the listener stored by an earlier bind stops a recycled holder's carousel
            // from also running the previous block's listener.
            holder.itemChangedListener?.let { carousel.removeOnItemChangedListener(it) }
            holder.itemChangedListener = itemChangedListener
            carousel.addOnItemChangedListener(itemChangedListener)

            // In this block only the second recreate button is shown.
            holder.recreateButton.setVisibility(View.GONE)
            holder.recreateButton2.setVisibility(View.VISIBLE)

            // A remote config flag decides whether the options panel appears; when it is false the
            // panel is hidden but still fully bound above.
            val optionsVisible = ConfigProvider.getInstance().getBoolean("show_home_ai_params")
            holder.optionsView.setVisibility(if (optionsVisible) View.VISIBLE else View.GONE)
        } else if (holder is SimpleViewHolder) {
            val block = blocks[position]
            holder.title.text = block.title

            holder.arrow.setOnClickListener(BlockClickListener(this, block))

            val list = holder.list
            list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
            val items = ArrayList(block.items)
            // One blank sample is added, so a block with 5 items gives the list 6 entries, while
            // block.items itself stays unchanged.
            items.add(AiSample("", "", "", "", ""))
            val adapter = SimpleSampleAdapter(list.context, items, block.code, homeListener)
            list.adapter = adapter
        }
    }

    override fun onRatioSelected(ratio: AspectRatio, position: Int) {
        // A ratio other than "1:1" is accepted only when AccountPreferences.isAlwaysEnabled() is
        // true; for example, picking "16:9" without it calls onSeeMoreClicked and leaves
        // selectedRatio and the highlight unchanged.
        if (ratio.name != "1:1" && !AccountPreferences.isAlwaysEnabled()) {
            homeListener?.onSeeMoreClicked()
            return
        }
        selectedRatio = ratio.name
        aspectRatioAdapter?.selectedPosition = position
    }

    /**
     * Holds a top block's views and the item-changed listener last added to its carousel, so that
     * the next bind can remove that listener.
     */
    class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = itemView.findViewById(R.id.title)
        val carousel: DiscreteScrollView = itemView.findViewById(R.id.carousel)
        val recreateButton: View = itemView.findViewById(R.id.recreate)
        val recreateButton2: View = itemView.findViewById(R.id.recreate2)
        val optionsView: View = itemView.findViewById(R.id.options)
        var itemChangedListener: ItemChangeListener? = null
    }

    class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = itemView.findViewById(R.id.title)
        val list: RecyclerView = itemView.findViewById(R.id.list)
        val arrow: View = itemView.findViewById(R.id.arrow)
    }
}
