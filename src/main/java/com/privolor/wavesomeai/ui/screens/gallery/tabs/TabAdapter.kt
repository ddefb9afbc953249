/*
 * Feeds a vertical list of blocks using two view types, chosen per position from the block's type
 * string. Rows of type "ad" get a frame into which a native ad is loaded asynchronously. Every
 * other row gets a title and a horizontal nested list of its samples. Each ad load is an Rx
 * subscription kept on its holder and disposed when that holder is rebound or recycled, so a late
 * result cannot land in a reused row. The MainViewModel that supplies ad buffers exists only when
 * showAds is true, so with ads off the ad rows stay empty.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adloader.NativeAdLoadSource
import app.adapter.SampleListener
import app.adapter.SimpleSampleAdapter
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.privolor.wavesomeai.ui.screens.gallery.adapters.NativeAdRenderer
import com.privolor.wavesomeai.ui.screens.home.adapters.HomeAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A gallery tab's list: each block as a titled row of samples (as on Home), and an "ad" block as
 * a native ad from the activity's buffer when ads are shown.
 */
class TabAdapter(
    activity: FragmentActivity,
    private val blocks: List<Block>,
    @LayoutRes private val itemLayout: Int,
    private val showAds: Boolean,
    private val listener: SampleListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context = activity
    /**
     * Scoped to the activity, so every tab adapter of that activity reaches the same
     * MainViewModel. It is null when showAds is false, which makes onBindViewHolder leave ad rows
     * blank.
     */
    val mainViewModel: MainViewModel? = if (showAds) ViewModelProvider(activity)[MainViewModel::class.java] else null
    val nativeAdRenderer: NativeAdRenderer? = NativeAdRenderer(activity)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adFrame: View = view
        val adContainer: FrameLayout = view.findViewById(R.id.adContainer)
        // The ad load started by the latest bind of this row; it is disposed on the next bind and
        // on recycle.
        var adDisposable: Disposable? = null
    }

    /**
     * Only the exact string "ad" selects the ad layout; any other type, including an unknown one,
     * is drawn as a block row.
     */
    override fun getItemViewType(position: Int) = if (blocks[position].type == "ad") AD else BLOCK

    override fun getItemCount() = blocks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD) ViewHolder(inflater.inflate(R.layout.item_tab_ad, parent, false))
        else HomeAdapter.SimpleViewHolder(inflater.inflate(itemLayout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Cancels a load still running for this holder's previous position before a new one
            // starts.
            holder.adDisposable?.dispose()
            holder.adDisposable = null
            // With no view model, or no buffer returned, the row keeps its empty ad container.
            val buffer = mainViewModel?.getNativeAd() ?: return
            // The buffer is read on the computation scheduler and the result is delivered on the
            // main thread, where views may be touched.
            holder.adDisposable = Observable.create(NativeAdLoadSource(buffer))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ TabAdDisplayCallback(holder, this).invoke(it) }, { TabAdErrorCallback.invoke(it) })
        } else if (holder is HomeAdapter.SimpleViewHolder) {
            val block = blocks[position]
            holder.title.text = block.title
            // A fresh layout manager and adapter on every bind; the sample adapter gets its own
            // ArrayList copy of the block's items.
            holder.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            holder.list.adapter = SimpleSampleAdapter(context, ArrayList(block.items), block.code, listener)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.adDisposable?.dispose()
            holder.adDisposable = null
        }
    }

    private companion object {
        /**
         * View type ids returned by getItemViewType and tested in onCreateViewHolder.
         */
        const val BLOCK = 0
        const val AD = 1
    }
}
