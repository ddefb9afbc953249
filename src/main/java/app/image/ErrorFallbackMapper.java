/*
 * RxJava error mapper that turns a failure into a fallback Palette instead of letting it
 * propagate.
 */
package app.image;

import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;

import java.util.ArrayList;

import androidx.palette.graphics.Palette;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFallbackMapper implements Function<Throwable, Palette> {
    public final int position;

    public ErrorFallbackMapper(int position) {
        this.position = position;
    }

    // On error, falls back to a result holding a single entry for the stored value
    @Override
    public final Palette apply(Throwable value) {
        int position = this.position;
        Throwable it = (Throwable) value;
        int flag = DetailCarouselFragment.DEFAULT_FLAG;
        // A null throwable is rejected before anything is printed.
        Intrinsics.checkNotNullParameter(it, "it");
        // The error is printed and then swallowed; downstream sees only the fallback palette.
        it.printStackTrace();
        ArrayList resultList = new ArrayList();
        // The stored int becomes the single swatch's RGB value, with a population of 100.
        Palette.Swatch errorItem = new Palette.Swatch(position, 100);
        resultList.add(errorItem);
        return Palette.from(resultList);
    }
}
