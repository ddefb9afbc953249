/*
 * Lets one Kotlin single-argument callback act as a LiveData Observer, an RxJava Consumer or an
 * RxJava Function. onChanged and accept hand the value to the callback and drop its result. apply
 * instead returns the result, cast to SingleSource. The id picks a branch only in onChanged, where
 * id 0 and all other ids end in the same call.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumAfterResultFragment;

import io.reactivex.SingleSource;

public final class FunctionObserver implements Observer, io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Keeps both values unchecked; a null callback fails on first use in any of the three methods.
     */
    public FunctionObserver(int id, kotlin.jvm.functions.Function1 unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 takes the first branch; any other id, such as 1 or 9, takes the default.
        switch (id) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = BaseDialogFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = GetPremiumAfterResultFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        int i2 = DetailCarouselFragment.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        // The cast throws ClassCastException if the callback returns something other than a
        // SingleSource. A null result passes the cast and is returned as null.
        return (SingleSource) unaryCallback.invoke(obj);
    }
}
