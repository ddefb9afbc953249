package callbacks;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryFragment;

/**
 * The accept method ignores id and always forwards obj unchanged.
 */
public final class SketchDialogObserver implements Observer, le.RxConsumer {

    /** Selects the branch taken in onChanged. */
    public final int id;
    public final nf.UnaryCallback function;

    public SketchDialogObserver(int id, nf.UnaryCallback unaryCallback) {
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
        // forwards obj to function unchanged, so the effect is the same for every id.
        switch (id) {
            case 0:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_value = BaseDialogFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            case 1:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int initial_mode = SketchFragment.INITIAL_MODE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
            default:
                {
                    nf.UnaryCallback unaryCallback = this.function;
                    int default_value = MyGalleryFragment.DEFAULT_VALUE;
                    of.Intrinsics.f(unaryCallback, "$tmp0");
                    unaryCallback.invoke(obj);
                    return;
                }
        }
    }
}
