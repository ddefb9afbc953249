/*
 * Binds AiSample items to item_top_block tiles. Empty samples become see-more tiles whose click
 * goes to ClickAction(1, this). Other samples show a spinner while Picasso loads imageUrl into the
 * preview, and TopPreviewLoadCallback reveals it. Each bind resets visibility and the item click
 * listener, since holders are recycled.
 */
package app.adapter

import actions.ClickAction
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AiSample
import java.util.ArrayList

class TopSampleAdapter(context: Context, samples: ArrayList<AiSample>, @JvmField val promptCode: String, @JvmField val listener: SampleListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    @JvmField var samples: List<AiSample>
    override fun getItemCount(): Int {
        return samples.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val topViewHolder = holder as TopViewHolder
        val sample = samples[position]
        if(sample.isEmpty()){
            // Stops a load still pending from the holder's earlier sample, so its callback cannot
            // make the hidden preview visible again.
            Picasso.get().cancelRequest(topViewHolder.preview)
            topViewHolder.seeMore.visibility = View.VISIBLE
            topViewHolder.progress.visibility = View.GONE
            topViewHolder.preview.visibility = View.GONE
            topViewHolder.itemView.setOnClickListener(ClickAction(1, this)
                )

        }else{
            topViewHolder.seeMore.visibility = View.GONE
            // Preview visibility is left as the last bind set it until TopPreviewLoadCallback
            // makes it visible.
            topViewHolder.progress.visibility = View.VISIBLE
            Picasso.get().load(sample.imageUrl).into(topViewHolder.preview, TopPreviewLoadCallback(topViewHolder))
            topViewHolder.itemView.setOnClickListener(HolderClickListener(this, position))
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_top_block, parent, false)
        return TopViewHolder(view)
    }

    /**
     * Runs after the property declarations above and assigns the inflater and the initial list
     * before any binding can happen.
     */
    init {
        inflater = LayoutInflater.from(context)
        this.samples = samples
    }

    /**
     * Finds its three views once per holder; the ids must exist in item_top_block.
     */
    class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val preview: AppCompatImageView
        val progress: View
        val seeMore: View

        init {
            progress = itemView.findViewById(R.id.progress)
            preview = itemView.findViewById(R.id.preview)
            seeMore = itemView.findViewById(R.id.see_more)
        }
    }
}
