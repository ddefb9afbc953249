/*
 * Each bind takes the sample at its position in items, loads its image with Picasso into the
 * holder's image view and sets three click handlers. A tap on the image only asks the screen to
 * hide the keyboard. items is a public var and nothing here calls a notify method, so a caller
 * that replaces or edits it must notify the adapter itself.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.squareup.picasso.Picasso
import java.io.File

/**
 * The detail carousel's samples: saved files when isLocal, else images from the server. Download
 * and share go to the screen through callbacks.
 */
class CarouselAdapter(
    context: Context,
    var items: ArrayList<AiSample>,
    private val isLocal: Boolean,
    private val callbacks: CallbackAdapterMarker,
) : RecyclerView.Adapter<CarouselAdapter.SampleViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleViewHolder =
        SampleViewHolder(inflater.inflate(R.layout.item_carousel_sample, parent, false))

    override fun onBindViewHolder(holder: SampleViewHolder, position: Int) {
        val sample = items[position]
        // When isLocal, imageUrl is read as a file path and wrapped in a File; otherwise the
        // string is loaded as a URL.
        val request = if (isLocal) Picasso.get().load(File(sample.imageUrl)) else Picasso.get().load(sample.imageUrl)
        request.into(holder.image)
        // The handlers are set again on every bind, replacing those of the sample a recycled
        // holder showed before, so each tap reports the sample now shown.
        holder.image.setOnClickListener { callbacks.hideKeyboard() }
        holder.download.setOnClickListener { callbacks.onDownloadClick(sample) }
        holder.share.setOnClickListener { callbacks.onShareClick(sample) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The three child views are looked up once, when the holder is created, rather than on every
     * bind.
     */
    class SampleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.sample_image)
        val download: View = view.findViewById(R.id.download_button)
        val share: View = view.findViewById(R.id.share_button)
    }
}
