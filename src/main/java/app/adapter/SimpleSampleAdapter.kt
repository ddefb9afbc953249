/*
 * Binds AiSample items to item_simple_block cards in a RecyclerView. An empty sample becomes a
 * white see-more card. Any other sample shows a spinner while Picasso loads its previewUrl, and
 * PreviewLoadCallback swaps in the image and the recreate button once it arrives. Because holders
 * are recycled, every bind resets visibility and all three click listeners for both cases.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sketch.options.ClearOrSubmitClickListener
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.jakewharton.rxbinding3.view.clicks
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SimpleSampleAdapter(private val context: Context, samples: ArrayList<AiSample>, @JvmField val promptCode: String, @JvmField val listener: SampleListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Can be replaced from outside; getItemCount and binding read whatever list is current at each
     * call.
     */
    @JvmField var samples: List<AiSample> = samples
    override fun getItemCount(): Int {
        return samples.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val simpleViewHolder = holder as SimpleViewHolder
        val sample = samples[position]
        if(sample.isEmpty()){
            simpleViewHolder.previewCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            simpleViewHolder.seeMore.visibility = View.VISIBLE
            simpleViewHolder.progress.visibility = View.GONE
            simpleViewHolder.preview.visibility = View.GONE
            // Cancels a load still pending from the holder's previous sample and clears its image,
            // so a recycled card cannot show an old picture.
            Picasso.get().cancelRequest(simpleViewHolder.preview)
            simpleViewHolder.preview.setImageDrawable(null)
            simpleViewHolder.recreate.visibility = View.GONE
            // The item and recreate get no-op listeners, so taps do not reach handlers set while
            // the holder showed a sample.
            simpleViewHolder.itemView.setOnClickListener(
                NoOpClickListener()
            )
            simpleViewHolder.seeMore.setOnClickListener(
                ClearOrSubmitClickListener(1, this)
            )
            simpleViewHolder.recreate.setOnClickListener(
                NoOpClickListener()
            )
        }else{
            simpleViewHolder.previewCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_gray_v1))
            simpleViewHolder.seeMore.visibility = View.GONE
            // Recreate stays hidden until PreviewLoadCallback reports a loaded preview; after a
            // failed load it stays hidden and the spinner keeps showing.
            simpleViewHolder.recreate.visibility = View.GONE
            simpleViewHolder.progress.visibility = View.VISIBLE
            Picasso.get().load(sample.previewUrl).into(simpleViewHolder.preview, PreviewLoadCallback(simpleViewHolder))
            // The position is captured at bind time, so the listener keeps the index the holder
            // had when bound.
            simpleViewHolder.itemView.setOnClickListener(
                AdapterItemClickListener(this, position)
            )
            simpleViewHolder.seeMore.setOnClickListener(
                NoOpClickListener()
            )
            // Only the first tap in any 1000 ms window reaches SampleSelectAction; further taps
            // within that window are dropped.
            simpleViewHolder.recreate.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(SampleSelectAction(this, sample, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_simple_block, parent, false)
        return SimpleViewHolder(view)
    }

    /**
     * Looks up its five views once per holder; the ids must exist in item_simple_block.
     */
    internal class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val preview: AppCompatImageView
        val progress: View
        val seeMore: View
        val previewCard: CardView
        val recreate: View

        init {
            previewCard = itemView.findViewById(R.id.preview_card)
            progress = itemView.findViewById(R.id.progress)
            preview = itemView.findViewById(R.id.preview)
            recreate = itemView.findViewById(R.id.recreate)
            seeMore = itemView.findViewById(R.id.see_more)
        }
    }
}
