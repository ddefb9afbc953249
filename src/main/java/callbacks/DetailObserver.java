package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment;

/**
 * The accept method ignores id and always forwards obj unchanged.
 */
public final class DetailObserver implements Observer, le.RxConsumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final nf.UnaryCallback function;

    public DetailObserver(int id, nf.UnaryCallback unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public void accept(Object obj) {
        nf.UnaryCallback unaryCallback = this.function;
        of.Intrinsics.f(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 and 1 have their own branches, and any other id uses the default. Each branch
        // forwards obj to function unchanged.
        switch (id) {
            case 0:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_value = BaseFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 1:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_flag = DetailCarouselFragment.DEFAULT_FLAG;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_flag = DownloadDialogFragment.defaultFlag;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
