package com.privolor.wavesomeai.ui.screens.createimage.avatar

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/** Coarsens the avatar into blocks for the locked preview of the after-result paywall. */
class AvatarPreviewTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val small = Bitmap.createScaledBitmap(source, maxOf(1, source.width / 24), maxOf(1, source.height / 24), false)
        val result = Bitmap.createScaledBitmap(small, source.width, source.height, false)
        if (small != result) small.recycle()
        if (source != result) source.recycle()
        return result
    }

    override fun key() = "avatarPreview"
}
