package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicklisteners.TemplatePickClickListener
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.StyleItem
import com.squareup.picasso.Picasso

/**
 * The row of image styles on the prompt and sketch options screens. One style is selected at a
 * time; a tap is handled by TemplatePickClickListener, which calls onItemSelected on a new pick.
 */
class StyleAdapter(
    context: Context,
    @JvmField var items: MutableList<StyleItem>,
    @JvmField val onItemSelected: () -> Unit,
) : RecyclerView.Adapter<StyleAdapter.StyleViewHolder>() {

    private val context: Context = context
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The picked row, null before any pick. */
    @JvmField var selectedPosition: Int? = null

    /** The row preselected by the server list (its isSelected flag), null when none is. */
    @JvmField var defaultPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder =
        StyleViewHolder(inflater.inflate(R.layout.item_style, parent, false))

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        if (!item.imageUrl.isNullOrEmpty()) {
            Picasso.get().load(item.imageUrl).into(holder.imageView)
        } else {
            holder.imageView.setImageDrawable(null)
        }
        holder.itemView.background = ContextCompat.getDrawable(
            context,
            if (item.isSelected) R.drawable.stroke_round_dark_blue else R.drawable.stroke_round_gray
        )
        holder.itemView.setOnClickListener(TemplatePickClickListener(1, this, holder))
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the list; the preselected style becomes the default and the current pick. */
    fun updateStyles(styles: List<StyleItem>) {
        items = styles.toMutableList()
        val preselected = items.indexOfFirst { it.isSelected }
        defaultPosition = if (preselected >= 0) preselected else null
        selectedPosition = defaultPosition
        notifyDataSetChanged()
    }

    fun updateItems(styles: List<StyleItem>) = updateStyles(styles)

    /** The uuid of the picked style, or null when none is picked. */
    fun selectedStyleUuid(): String? = selectedPosition?.let { items.getOrNull(it)?.uuid }

    fun getSelectedStyleUuid(): String? = selectedStyleUuid()

    fun selectedUuid(): String? = selectedStyleUuid()

    class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.style_image)
        val titleView: TextView = view.findViewById(R.id.style_title)
    }
}
