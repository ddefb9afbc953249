/*
 * Shows a list of sketches as preview images in a RecyclerView and passes taps on to the given
 * listener. Each row is inflated from item_sketch, its image is loaded by Picasso from the
 * sketch's preview, and its click handler is a SketchItemClickListener built from this adapter and
 * that row's sketch. The list is only read here, so the item count is its size.
 */
package app.ui.clicks2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Sketch

class SketchAdapter(
    private val context: Context,
    private val sketches: List<Sketch>,
    val listener: OnSketchClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class SketchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val previewImage: ImageView = itemView.findViewById(R.id.previewIv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_sketch, parent, false)
        return SketchViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder returns only SketchViewHolder.
        val holder = viewHolder as SketchViewHolder

        val sketch = sketches[holder.adapterPosition]

        // A new click listener is set on every bind, so a recycled row never keeps the sketch it
        // showed before.
        holder.itemView.setOnClickListener(
            SketchItemClickListener(this, sketch)
        )

        Picasso.get()
            .load(sketch.preview)
            .into(holder.previewImage, null)
    }

    override fun getItemCount(): Int {
        return sketches.size
    }

    interface OnSketchClickListener {
        fun onSketchClick(sketch: Sketch)
    }
}
