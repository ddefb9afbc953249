/*
 * Connects an exit dialog layout to its view model: the constructor locates the views and queues a
 * first bind, executeBindings attaches two click listeners, and taps come back through onClick,
 * which sets event values on viewModel. A tap does nothing until setVariable has supplied a view
 * model. mDirtyFlags is the state shared between the setters and executeBindings, and every method
 * here touches it only inside a synchronized block. Bit 0x2 asks for the listeners to be attached
 * and bit 0x1 records a new view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callbacks.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.dialogs.exit.ExitAppViewModel;
import app.ui.listeners.IndexClickListener;

public final class ExitAppBinding extends ExitAppBindingBase implements IndexClickListener.IndexCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.descriptionTv, 5);
    }

    public long mDirtyFlags = -1L;

    public final IndexClickListener mCallback2;

    public final IndexClickListener mCallback1;

    public ExitAppBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 to 2 from the layout's binding tags (the root
        // LinearLayout, messageTv, confirmTv) and 3 to 5 from the ids in sViewsWithIds, which no
        // field keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExitAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.messageTv.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.confirmTv.setTag(null);
        // Stores this binding on the root view so the library can find it from that view; the
        // setTag(null) calls above clear tags that mapBindings has already read.
        root.setTag(R.id.dataBinding, this);

        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        // bit 0x2 marks the click listeners as not yet attached
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches anything, so a rebind caused by setVariable alone (flags 0x1)
        // clears the flags and leaves the views as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.messageTv.setOnClickListener(mCallback1);
            this.confirmTv.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            viewModel = (ExitAppViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localVariableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId) {
        // Cases match the index given to each IndexClickListener: 1 is wired to messageTv and sets
        // only the primary event, while 2 is wired to confirmTv and sets both the primary and the
        // secondary event.
        switch(callbackId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BaseViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getPrimaryEvent().setValue(true);
                    viewModel.getSecondaryEvent().setValue(true);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BaseViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getPrimaryEvent().setValue(true);
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
