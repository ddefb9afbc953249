/*
 * Maps a loaded preview bitmap to a Single palette built by PaletteSource, passing the fallback
 * colour along to it.
 */
package com.privolor.wavesomeai.ui.screens.detail

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import imaging.PaletteSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PreviewPaletteMapper(val color: Int): Function<Bitmap, Single<Palette>> {
    override fun apply(bitmap: Bitmap): Single<Palette> {
        return Single.create(
            PaletteSource(bitmap, color)
        )
    }
}
