/*
 * Picasso callback for TopSampleAdapter rows: a loaded image replaces the spinner; a failed load
 * only prints its stack trace.
 */
package app.adapter

import android.view.View
import com.squareup.picasso.Callback

class TopPreviewLoadCallback(private val holder: TopSampleAdapter.TopViewHolder) : Callback {
    override fun onSuccess() {
        holder.progress.visibility = View.GONE
        holder.preview.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        e?.printStackTrace()
    }
}
