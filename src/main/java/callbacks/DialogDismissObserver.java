package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryFragment;

/**
 * The accept method ignores id and always forwards obj.
 */
public final class DialogDismissObserver implements Observer, le.RxConsumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final nf.UnaryCallback function;

    public DialogDismissObserver(int id, nf.UnaryCallback unaryCallback) {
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
        // Only id 0 reaches the first branch, and any other value falls to the default. Both
        // branches forward obj to function identically.
        switch (id) {
            case 0:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int i2 = BaseDialogFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int i2 = MyGalleryFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
