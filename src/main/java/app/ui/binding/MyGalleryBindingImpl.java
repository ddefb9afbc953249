/*
 * Connects a layout to MyGalleryViewModel. setVariable stores the view model and marks it dirty.
 * executeBindings then registers three of its LiveData fields, and onFieldChange turns each
 * LiveData change into its own dirty bit, so the next pass re-reads only what changed and updates
 * visibility and the action text. The first pass attaches four IndexClickListener instances, and
 * onClick maps each listener's index to a view model action.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryViewModel;
import adapters.BindingAdapters;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.listeners.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MyGalleryBindingImpl extends MyGalleryBindingBase implements IndexClickListener.IndexCallback {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final IndexClickListener addClickListener;
    public final IndexClickListener retryClickListener;
    public final IndexClickListener galleryClickListener;
    public final IndexClickListener closeClickListener;

    public MyGalleryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: viewIndexes fills slots 6 to 9, while slots 0 to 5 come from the layout's
        // binding tags, which the constructor clears afterwards.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    // Receives the views resolved from the layout, indexed as in viewIndexes.
    private MyGalleryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: bindings[0] becomes footerLayout, bindings[5]
        // becomes titleTv and bindings[1] becomes actionTv.
        super(bindingComponent, view, (View) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[4], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        titleTv.setTag((Object) null);
        subtitleTv.setTag((Object) null);
        emptyIconIv.setTag(null);
        footerLayout.setTag((Object) null);
        actionTv.setTag((Object) null);
        contentLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Each listener carries the index that onClick switches on: 4 navigates, 3 requests the
        // delete dialog, 2 clears the selection and refreshes, and 1 toggles select-all.
        this.galleryClickListener = new IndexClickListener(this, 4);
        this.addClickListener = new IndexClickListener(this, 3);
        this.retryClickListener = new IndexClickListener(this, 2);
        closeClickListener = new IndexClickListener(this, 1);
        synchronized (this) {
            // Bit 16 marks the first bind. It is included in every mask in executeBindings, so the
            // first pass attaches the listeners and reads all three LiveData fields.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Maps view ids to their slot in the bindings array.
        sparseIntArray.put(R.id.interestsRv, 6);
        sparseIntArray.put(R.id.bottomGradient, 7);
        sparseIntArray.put(R.id.emptyGalleryIv, 8);
        sparseIntArray.put(R.id.emptyGalleryTv, 9);
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (1 != i) {
            return false;
        }
        // Id 1 is the view model; any other id returns false and changes nothing.
        this.viewModel = (MyGalleryViewModel) baseViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model re-registers and re-reads all
            // three LiveData fields on the next pass.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int i) {
        // Each case acts only when a view model is set. With no view model, or with an index
        // outside 1 to 4, a click does nothing.
        boolean z = false;
        if (i == 1) {
            MyGalleryViewModel myGalleryViewModel = this.viewModel;
            if (myGalleryViewModel != null) {
                z = true;
            }
            if (z) {
                MutableLiveData<Boolean> mutableLiveData = myGalleryViewModel.getToggleSelectAll();
                Boolean bool = Boolean.TRUE;
                mutableLiveData.setValue(bool);
            }
        } else if (i == 2) {
            MyGalleryViewModel myGalleryViewModel2 = this.viewModel;
            if (myGalleryViewModel2 != null) {
                z = true;
            }
            if (z) {
                myGalleryViewModel2.getClearSelection().setValue(Boolean.TRUE);

                myGalleryViewModel2.getActionsVisible().setValue(Boolean.FALSE);
                myGalleryViewModel2.refresh(true);
            }

        } else if (i == 3) {
            MyGalleryViewModel myGalleryViewModel3 = this.viewModel;
            if (myGalleryViewModel3 != null) {
                z = true;
            }
            if (z) {
                MutableLiveData<Boolean> mutableLiveData2 = myGalleryViewModel3.getShowDeleteDialog();
                Boolean bool2 = Boolean.TRUE;
                mutableLiveData2.setValue(bool2);
            }
        } else if (i == 4) {
            MyGalleryViewModel myGalleryViewModel4 = this.viewModel;
            if (myGalleryViewModel4 != null) {
                z = true;
            }
            if (z) {
                // Posts a navigation action for the prompt destination. setValue needs the main
                // thread, which is where view click callbacks run.
                myGalleryViewModel4.getNavigationEvent().setValue(new ActionOnlyNavDirections(R.id.action_open_promptFragment));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids follow the registrations in executeBindings: 0 (actionsVisible) sets bit
        // 1, 1 (selectAllText) sets bit 2 and 2 (contentVisible) sets bit 4. LiveData changes
        // arrive with field id 0. Returning true makes ViewDataBinding request a rebind, while any
        // other field id returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            MutableLiveData mutableLiveData2 = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        MutableLiveData mutableLiveData3 = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 1, 2 and 4 track the observed LiveData fields, 8 the view model, 16 the first bind.
    @Override
    public final void executeBindings() {
        long j;
        String str;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that lands during this pass
            // sets fresh bits and schedules another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyGalleryViewModel myGalleryViewModel = this.viewModel;
        if ((31 & j) != 0) {
            // Mask 25 is bits 16, 8 and 1: the first bind, a new view model or an actionsVisible
            // change. With no view model the registration is dropped, and safeUnbox(null) gives
            // false.
            if ((j & 25) != 0) {
                MutableLiveData<Boolean> mutableLiveData = myGalleryViewModel != null ? myGalleryViewModel.getActionsVisible() : null;
                updateLiveDataRegistration(0, mutableLiveData);
                z = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            }
            if ((26 & j) != 0) {
                MutableLiveData<String> mutableLiveData2 = myGalleryViewModel != null ? myGalleryViewModel.getSelectAllText() : null;
                updateLiveDataRegistration(1, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    str = mutableLiveData2.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                MutableLiveData<Boolean> mutableLiveData3 = myGalleryViewModel != null ? myGalleryViewModel.getContentVisible() : null;
                updateLiveDataRegistration(2, mutableLiveData3);
                z3 = ViewDataBinding.safeUnbox(mutableLiveData3 != null ? mutableLiveData3.getValue() : null);
            }
            // After this, z2 holds contentVisible and z3 holds actionsVisible. Trace with only bit
            // 2 set: neither flag is read and both stay false, but the blocks below use the same
            // masks, so only the text is written.
            z2 = z3;
            z3 = z;
        } else {
            str = null;
        }
        if ((j & 16) != 0) {
            // Listeners are attached only on bit 16: titleTv navigates, subtitleTv opens the
            // delete dialog, emptyIconIv clears the selection and refreshes, and actionTv toggles
            // select-all.
            this.titleTv.setOnClickListener(this.galleryClickListener);
            this.subtitleTv.setOnClickListener(this.addClickListener);
            this.emptyIconIv.setOnClickListener(this.retryClickListener);
            this.actionTv.setOnClickListener(this.closeClickListener);
        }
        if ((25 & j) != 0) {
            BindingAdapters.setVisible(this.subtitleTv, z3);
            BindingAdapters.setVisible(this.emptyIconIv, z3);
            BindingAdapters.setVisible(this.actionTv, z3);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setVisible(this.contentLayout, z2);
        }
        // str is null when there is no view model or when the LiveData holds no value.
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.actionTv, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is needed, since every mask includes it; the next pass rebinds
            // everything and re-attaches the listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
