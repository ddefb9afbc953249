package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumFragment;

public final class PremiumObserver implements Observer, le.RxConsumer {

    /** Selects the branch taken in onChanged and accept. */
    public final int id;
    public final nf.UnaryCallback function;

    public PremiumObserver(int id, nf.UnaryCallback unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0, 1 and 3 have their own branches, while 2 and any other value fall to the default.
        // Every branch forwards obj to function unchanged.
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
            case 3:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_flag = DownloadDialogFragment.defaultFlag;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_value = GetPremiumFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        // Only id 2 is a named case here, whereas onChanged names 0, 1 and 3. Both branches
        // forward obj to function the same way.
        switch (id) {
            case 2:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
