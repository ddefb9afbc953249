/*
 * Lets one Kotlin single-argument callback serve as a LiveData Observer or an RxJava Consumer.
 * onChanged switches on the id set at construction, but both of its branches hand the value
 * unchanged to the same callback. accept skips the switch. The callback's return value is dropped
 * in every path.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryFragment;

public final class DialogDismissObserver implements Observer, io.reactivex.functions.Consumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Keeps the callback without a null check, so a null one is only caught when a value arrives.
     */
    public DialogDismissObserver(int id, kotlin.jvm.functions.Function1 unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public void accept(Object obj) {
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        // Throws if the callback is null, before anything is invoked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public final void onChanged(Object obj) {
        // Only id 0 has its own branch; every other id, such as 1 or 7, takes the default.
        switch (id) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int i2 = BaseDialogFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int i2 = MyGalleryFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
