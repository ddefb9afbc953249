/*
 * Lets one Kotlin single-argument callback serve as a LiveData Observer or an RxJava Consumer. In
 * onChanged, the id fixed at construction picks one of three branches. Each branch forwards the
 * value unchanged to the stored callback. accept ignores the id. The callback's result is
 * discarded in all paths.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryFragment;

public final class SketchDialogObserver implements Observer, io.reactivex.functions.Consumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Stores both values without checks; a null callback causes an exception only when a value
     * arrives.
     */
    public SketchDialogObserver(int id, kotlin.jvm.functions.Function1 unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public void accept(Object obj) {
        // Reads the callback and null-checks it on every call, whatever the id.
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 and 1 have their own cases; any other id, for example 2 or -3, falls to the
        // default.
        switch (id) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = BaseDialogFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int initial_mode = SketchFragment.INITIAL_MODE;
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
}
