/*
 * Shows onboarding pages as rows, each with its title from a string resource and its picture
 * loaded through Picasso. The primary constructor starts with no pages. The secondary one fills
 * items and uses the shared Picasso.get() instance. A caller that reassigns items later must call
 * refresh so the rows redraw.
 */
package pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.squareup.picasso.Picasso

/** Pages of the onboarding pager: a picture loaded with Picasso above its title. */
class OnboardingPagerAdapter(
    private val context: Context,
    private val picasso: Picasso,
) : RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    var items: List<OnboardingPage> = emptyList()

    constructor(context: Context, pages: List<OnboardingPage>) : this(context, Picasso.get()) {
        items = pages
    }

    /**
     * Redraws every page, because reassigning items sends no finer change notice.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_onboarding_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = items[position]
        holder.title.setText(page.titleStringId)
        picasso.load(page.imageId).into(holder.image)
    }

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.onboardingImage)!!
        val title: TextView = view.findViewById(R.id.onboardingTitle)!!
    }
}
