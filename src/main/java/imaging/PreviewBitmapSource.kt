package imaging

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

/**
 * Loads a sample's preview (a saved file when isLocal, else a URL) as a Bitmap through Picasso.
 */
class PreviewBitmapSource(
    private val picasso: Picasso,
    private val url: String,
    private val isLocal: Boolean,
) : SingleOnSubscribe<Bitmap> {

    // Picasso holds targets weakly, so the source keeps its own.
    private var target: Target? = null

    override fun subscribe(emitter: SingleEmitter<Bitmap>) {
        val loadTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                emitter.onSuccess(bitmap)
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                emitter.tryOnError(e)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        target = loadTarget
        val request = if (isLocal) picasso.load(File(url)) else picasso.load(url)
        request.into(loadTarget)
    }
}
