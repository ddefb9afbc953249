/*
 * Subclasses supply each item's title, an optional preview URL and what a selection does. This
 * adapter inflates item_style rows and binds them. It also keeps one selected index, which taps
 * and calls to select both set and redraw.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.squareup.picasso.Picasso

/**
 * Base of the avatar screens' lists: each item is a title with an optional preview (item_style);
 * a tap marks the item as the selected one and calls onItemSelected.
 */
abstract class AvatarListAdapter<T>(private val context: Context, var items: List<T>) :
    RecyclerView.Adapter<AvatarListAdapter.ItemHolder>() {

    /**
     * -1 matches no position, so no row is highlighted until select is called.
     */
    private var selectedIndex = -1

    abstract fun titleOf(item: T): String
    open fun previewOf(item: T): String? = null
    abstract fun onItemSelected(item: T, index: Int)

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and paints the new
     * one.
     */
    fun select(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_style, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.title.text = titleOf(item)
        val preview = previewOf(item)
        // A null or empty preview hides the image and skips the Picasso load, so the row shows
        // only its title.
        holder.image.visibility = if (preview.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!preview.isNullOrEmpty()) Picasso.get().load(preview).into(holder.image)
        // Selected: light blue behind the item; others: none.
        holder.itemView.setBackgroundColor(if (position == selectedIndex) Color.parseColor("#CFE3FF") else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            // The holder's current position is read when the tap happens, not the bound one; the
            // item passed on is still the one captured at bind time.
            select(holder.bindingAdapterPosition)
            onItemSelected(item, holder.bindingAdapterPosition)
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.style_image)
        val title: TextView = view.findViewById(R.id.style_title)
    }
}
