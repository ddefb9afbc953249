/*
 * Picasso callback for SimpleSampleAdapter rows: a loaded preview replaces the spinner and shows
 * recreate; errors are only printed.
 */
package app.adapter

import android.view.View
import com.squareup.picasso.Callback

internal class PreviewLoadCallback(private val holder: SimpleSampleAdapter.SimpleViewHolder) : Callback {
    override fun onSuccess() {
        holder.progress.visibility = View.GONE
        holder.preview.visibility = View.VISIBLE
        holder.recreate.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        e?.printStackTrace()
    }
}
