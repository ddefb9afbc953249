package com.privolor.wavesomeai.ui.screens.download

import android.content.Context
import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Blurs an image for a background or a locked preview: scaled down to an eighth and back up,
 * smoothed. The context and the number the screen passes are not used.
 */
class FilterTransformer(
    @Suppress("UNUSED_PARAMETER") context: Context? = null,
    @Suppress("UNUSED_PARAMETER") flags: Int = 0
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val small = Bitmap.createScaledBitmap(source, maxOf(1, source.width / 8), maxOf(1, source.height / 8), true)
        val blurred = Bitmap.createScaledBitmap(small, source.width, source.height, true)
        if (small != blurred) small.recycle()
        if (blurred != source) source.recycle()
        return blurred
    }

    override fun key() = "filter"
}
