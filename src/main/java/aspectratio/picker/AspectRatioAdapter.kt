/*
 * Displays a list of AspectRatio entries as RecyclerView rows, each with a name and a preview view
 * whose shape follows the ratio name. One position at a time is drawn as selected, with a blue
 * background, preview and text, and every other row is drawn gray. selectPosition moves that mark
 * and asks the RecyclerView to rebind only the old and new rows. Each bound row gets a
 * RatioClickListener built from the adapter, that row's ratio and its holder.
 */
package aspectratio.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AspectRatio

class AspectRatioAdapter(
    private val context: Context,
    var aspectRatios: List<AspectRatio>,
    val listener: OnRatioSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Index of the highlighted row. It starts at 0, so the first ratio shows as selected before
     * any click. Only selectPosition sends change notifications; assigning the field directly
     * repaints nothing until the rows are rebound.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the view itself.
        val view: View = inflater.inflate(R.layout.item_aspect_ratio, parent, false)
        return RatioViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RatioViewHolder.
        val viewHolder = holder as RatioViewHolder
        val aspectRatio = aspectRatios.get(position)
        viewHolder.nameView.setText(aspectRatio.name)
        val imageLayoutParams =
            viewHolder.imageView.getLayoutParams() as ConstraintLayout.LayoutParams
        // the ratio name (e.g. "1:1") shapes the preview view
        imageLayoutParams.dimensionRatio = aspectRatio.name
        // Both branches set the background, the preview drawable and the text color, because a
        // recycled holder may still carry the other state from an earlier row.
        if (position == selectedPosition) {
            viewHolder.root.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_aspect_ratio_blue
                )
            )
            viewHolder.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.view_aspect_ratio_blue
                )
            )
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
        } else {
            viewHolder.root.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_aspect_ratio_gray
                )
            )
            viewHolder.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.view_aspect_ratio_gray
                )
            )
            viewHolder.nameView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_gray_v5
                )
            )
        }
        // A new listener is set on each bind so it captures this row's current ratio rather than
        // one from an earlier use of the same holder.
        holder.itemView.setOnClickListener(RatioClickListener(this, aspectRatio, viewHolder))
    }

    override fun getItemCount(): Int {
        return aspectRatios.size
    }

    fun selectPosition(position: Int) {
        val oldPosition: Int = selectedPosition
        selectedPosition = position
        // Notifying both rows redraws the old one gray and the new one blue. For example, with 0
        // selected, selectPosition(3) rebinds rows 0 and 3. Selecting the current row notifies the
        // same row twice.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    class RatioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var root: View
        internal var nameView: TextView
        internal var imageView: AppCompatImageView

        /**
         * Views are looked up once per holder here, so onBindViewHolder only reads the cached
         * references.
         */
        init {
            root = itemView.findViewById<View>(R.id.root)
            nameView = itemView.findViewById<TextView>(R.id.aspect_ratio_name)
            imageView = itemView.findViewById<AppCompatImageView>(R.id.aspect_ratio_view)
        }
    }
}
