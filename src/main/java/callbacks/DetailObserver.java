/*
 * Wraps a Kotlin single-argument callback so it can be registered as a LiveData Observer or an
 * RxJava Consumer. The id given at construction picks a switch branch in onChanged; accept ignores
 * it. In every branch the value goes unchanged to the same stored callback, and the callback's
 * result is discarded.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment;

public final class DetailObserver implements Observer, io.reactivex.functions.Consumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Stores both values as given, without checks. A null callback is accepted here and fails only
     * when a value is first delivered.
     */
    public DetailObserver(int id, kotlin.jvm.functions.Function1 unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public void accept(Object obj) {
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        // Kotlin's parameter check throws before invoke runs if the callback is null. The received
        // value itself may be null and is passed through as is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 and 1 have their own branches; any other id, for example 5 or -1, falls to the
        // default branch.
        switch (id) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 unaryCallback = this.function;
                    int default_value = BaseFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 1:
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
                    int default_flag = DownloadDialogFragment.defaultFlag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
