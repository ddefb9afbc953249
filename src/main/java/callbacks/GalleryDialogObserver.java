/*
 * Adapts a Kotlin single-argument callback to a LiveData Observer and an RxJava Consumer. The id
 * given at construction chooses among four branches in onChanged. Each of those branches forwards
 * the received value unchanged to the one stored callback. accept bypasses the id. The callback's
 * return value is ignored everywhere.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumFragment;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryFragment;

public final class GalleryDialogObserver implements Observer, io.reactivex.functions.Consumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Both fields are assigned once without checks; a null callback is caught only when a value is
     * delivered.
     */
    public GalleryDialogObserver(int id, kotlin.jvm.functions.Function1 unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0, 1 and 2 each have a case; any other id, for example 3 or -1, falls to the
        // default. All four branches run the same null check and call.
        switch (id) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = BaseDialogFragment.DEFAULT_VALUE;
                    // Throws if the callback is null, so invoke never runs on a null function.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int none = SketchOptionsFragment.NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = GetPremiumFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = MyGalleryFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        // This path has no switch, so the id has no effect on values delivered through accept.
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }
}
