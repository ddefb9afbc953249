package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumFragment;

public final class FragmentTitleObserver implements Observer, le.RxConsumer {

    /** Selects the branch taken in onChanged and accept. */
    public final int id;
    public final nf.UnaryCallback function;

    public FragmentTitleObserver(int id, nf.UnaryCallback unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public void accept(Object obj) {
        // The named ids differ from onChanged: 1 and 4 are cases here but go to the default there.
        // All branches still forward obj to function the same way.
        switch (id) {
            case 1:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 4:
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

    @Override
    public final void onChanged(Object obj) {
        // Ids 0, 2 and 3 have their own branches, while 1, 4 and any other value fall to the
        // default. Every branch forwards obj to function unchanged.
        switch (id) {
            case 0:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_value = BaseFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 2:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int initial_mode = SketchFragment.INITIAL_MODE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 3:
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
                    int default_value = GetPremiumFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
