/*
 * Shows sketch templates as a row of preview images loaded through Picasso. A tap passes the
 * template and its position to onTemplateClick. The adapter reads the list it was given directly,
 * so the rows show a change to that list only after the adapter is notified.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Sketch
import com.squareup.picasso.Picasso

/**
 * The sketch templates from the server as a row of previews. A tap hands the template and its
 * position to onTemplateClick.
 */
class SketchTemplatesAdapter(
    context: Context,
    val items: MutableList<Sketch>,
    private val onTemplateClick: (Sketch, Int) -> Unit
) : RecyclerView.Adapter<SketchTemplatesAdapter.TemplateViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val previewImage: ImageView = view.findViewById(R.id.previewIv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(inflater.inflate(R.layout.item_sketch, parent, false))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val sketch = items[position]
        // The click reads adapterPosition at tap time rather than the bound position, so a row
        // that moved since binding reports its current slot. A tap at NO_POSITION, such as one
        // during a pending layout change, is ignored.
        holder.itemView.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) onTemplateClick(items[current], current)
        }
        Picasso.get().load(sketch.preview).into(holder.previewImage)
    }

    override fun getItemCount(): Int = items.size
}
