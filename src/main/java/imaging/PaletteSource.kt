package imaging

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Extracts the Palette of a bitmap; when none can be made, a palette of the fallback colour alone.
 */
class PaletteSource(private val bitmap: Bitmap, private val color: Int) : SingleOnSubscribe<Palette> {

    override fun subscribe(emitter: SingleEmitter<Palette>) {
        Palette.from(bitmap).generate { palette ->
            emitter.onSuccess(palette ?: Palette.from(listOf(Palette.Swatch(color, 100))))
        }
    }
}
