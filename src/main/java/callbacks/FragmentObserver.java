/*
 * Adapts a Kotlin single-argument callback to a LiveData Observer and an RxJava Consumer. An id
 * chosen at construction selects a switch branch in both onChanged and accept. onChanged handles
 * ids 0, 2 and 3 apart and sends the rest to its default; accept handles 1 and 4 apart. Every
 * branch of both methods passes the received value unchanged to the one stored callback and drops
 * its result, so an instance acts alike whichever source delivers to it.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryFragment;

public final class FragmentObserver implements Observer, io.reactivex.functions.Consumer {

    /** Selects the branch taken in onChanged and accept. */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Both fields are final and set once. The callback is not null-checked until a value is
     * delivered.
     */
    public FragmentObserver(int id, kotlin.jvm.functions.Function1 unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Example: id 1 matches none of 0, 2 or 3 here and runs the default branch, while in
        // accept it matches case 1.
        switch (id) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = BaseFragment.DEFAULT_VALUE;
                    // Throws if the callback is null, so invoke is never reached with a null
                    // function.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int initial_mode = SketchFragment.INITIAL_MODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 3:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_flag = DetailCarouselFragment.DEFAULT_FLAG;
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
        // Example: id 0 or 2 takes the default branch here, even though onChanged gives each of
        // them its own case.
        switch (id) {
            case 1:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    // Same null check and call as in onChanged; the result of invoke is discarded.
                    unaryCallback.invoke(obj);
                    return;
                }
            case 4:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
