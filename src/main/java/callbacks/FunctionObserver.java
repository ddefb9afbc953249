package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumAfterResultFragment;

import app.reactive.SingleSource;

/**
 * A single callback serves as a lifecycle Observer, a consumer and a function.
 */
public final class FunctionObserver implements Observer, le.RxFunction, le.RxConsumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final nf.UnaryCallback function;

    public FunctionObserver(int id, nf.UnaryCallback unaryCallback) {
        this.id = id;
        this.function = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 takes the first branch and every other id takes the default. Both branches pass obj
        // to function the same way.
        switch (id) {
            case 0:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_value = BaseDialogFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_value = GetPremiumAfterResultFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        nf.UnaryCallback unaryCallback = this.function;
        of.Intrinsics.f(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        nf.UnaryCallback unaryCallback = this.function;
        int i2 = DetailCarouselFragment.DEFAULT_FLAG;
        of.Intrinsics.f(unaryCallback, "$tmp0");
        // The result is cast, so a callback returning anything other than a SingleSource or null
        // throws ClassCastException here.
        return (SingleSource) unaryCallback.invoke(obj);
    }
}
