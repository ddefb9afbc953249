/*
 * Adapts a Kotlin single-argument callback to both a LiveData Observer and an RxJava Consumer. An
 * id fixed at construction selects a branch in onChanged only, and both branches forward the value
 * unchanged to the stored callback. accept forwards directly. Results of the callback are ignored.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment;

public final class DownloadObserver implements Observer, io.reactivex.functions.Consumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    /**
     * No validation happens here; a null callback surfaces as an exception on the first onChanged
     * or accept call.
     */
    public DownloadObserver(int id, kotlin.jvm.functions.Function1 unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public void accept(Object obj) {
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        // The null check runs on every call, before invoke.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 takes the first branch; any other id, for example 1 or 42, takes the default.
        switch (id) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = BaseFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_flag = DownloadDialogFragment.defaultFlag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
