/*
 * Binds the menu layout to a MenuViewModel. It wires eight clickable views to index-tagged
 * listeners and turns two observed Boolean LiveData values into visibility. setVariable stores the
 * model and marks it dirty. executeBindings copies and clears mDirtyFlags under the lock, re-reads
 * only the LiveData whose bits are set, and reattaches listeners only on the first-binding bit. A
 * changed LiveData comes back in through onFieldChange, which sets its bit and asks for a rebind.
 * Clicks arrive in onClick(int), which reads mViewModel at click time and either posts to one of
 * its event LiveData or starts an activity.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.debug.DebugActivity;
import com.privolor.wavesomeai.ui.screens.menu.MenuViewModel;
import app.ui.listeners.IndexClickListener;

import java.util.concurrent.TimeUnit;

public final class MenuBinding extends MenuBaseBinding implements IndexClickListener.IndexCallback {

    /**
     * Only the logo is found by id, landing in slot 8 of the nine-slot array, while slot 0 is the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 8);
    }
    public final LinearLayout mboundView0;
    /**
     * Each listener is built with the case number that onClick(int) switches on, and the field
     * number differs from it. For example, mCallback9 carries case 8 and mCallback1 carries case
     * 7.
     */
    public final IndexClickListener mCallback9;
    public final IndexClickListener mCallback7;
    public final IndexClickListener mCallback5;
    public final IndexClickListener mCallback3;
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback8;
    public final IndexClickListener mCallback6;
    public final IndexClickListener mCallback4;

    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view of another class at any of these slots makes its cast throw during construction.
        super(bindingComponent, view
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            );
        // only type-checked; the logo view is not kept
        final AppCompatImageView logo = (AppCompatImageView) bindings[8];
        this.menuContainer.setTag(null);
        this.closeIcon.setTag(null);
        this.rateContainer.setTag(null);
        this.shareContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateTv.setTag(null);
        this.privacyContainer.setTag(null);
        this.privacyTv.setTag(null);
        // Storing this under R.id.dataBinding lets lookups on the root view find this binding.
        view.setTag(R.id.dataBinding, this);
        // Resulting mapping, as attached in executeBindings: case 1 the root view, 2 closeIcon, 3
        // shareContainer, 4 privacyContainer, 5 menuContainer, 6 rateContainer, 7 privacyTv, 8
        // rateTv.
        mCallback9 = new IndexClickListener(this, 8);
        mCallback7 = new IndexClickListener(this, 6);
        mCallback5 = new IndexClickListener(this, 4);
        mCallback3 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 7);
        mCallback8 = new IndexClickListener(this, 5);
        mCallback6 = new IndexClickListener(this, 3);
        mCallback4 = new IndexClickListener(this, 1);
        synchronized(this) {
            // Only the first-binding bit is set, so the first executeBindings attaches listeners.
            // Because 0x8 is in both masks 0xd and 0xe, it also registers and reads both LiveData,
            // even while the model is still null.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Any value, including null, is stored. A wrong class throws ClassCastException before
            // the field changes.
            mViewModel = (MenuViewModel) variable;
            synchronized(this) {
                // Bit 0x4 falls in both masks 0xd and 0xe, so the next executeBindings re-reads
                // and re-registers both LiveData from the new model. Listeners are left as they
                // are.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for isFreeUser, 1 for
        // isLoading. Returning true tells the base that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFreeUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFreeUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsFreeUser, int fieldId) {
        // 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass re-reads isFreeUser and updates
                    // shareContainer alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x2 is set, so the next pass re-reads isLoading and updates
                    // rateContainer alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change flagged while the rest of
            // this method runs therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue = false;
        java.lang.Boolean isLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFreeUserGetValue = false;
        // viewModel.isFreeUser
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFreeUser = null;
        // viewModel.isLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        // viewModel.isFreeUser value
        java.lang.Boolean viewModelIsFreeUserGetValue = null;
        MenuViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; with none of them set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers isFreeUser, viewModel and first binding. Example: setVariable
                // sets 0x4, and 0x4 & 0xd = 0x4, so this block runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFreeUser
                            viewModelIsFreeUser = viewModel.isFreeUser();
                        }
                        // Registers under local id 0, which onFieldChange routes to
                        // onChangeIsFreeUser. It runs even with a null model, passing null.
                        updateLiveDataRegistration(0, viewModelIsFreeUser);


                        if (viewModelIsFreeUser != null) {
                            viewModelIsFreeUserGetValue = viewModelIsFreeUser.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset value gives false.
                        androidxDatabindingViewDataBindingSafeUnboxIsFreeUserGetValue = ViewDataBinding.safeUnbox(viewModelIsFreeUserGetValue);
                }
                // Mask 0xe covers isLoading, viewModel and first binding. An isFreeUser change
                // alone (0x1 & 0xe = 0) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            isLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue = ViewDataBinding.safeUnbox(isLoadingGetValue);
                }
        }
        // Listeners are attached only when the first-binding bit is set, which happens in the
        // constructor or invalidateAll, not after setVariable or a LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.menuContainer.setOnClickListener(mCallback8);
            this.closeIcon.setOnClickListener(mCallback3);
            this.rateContainer.setOnClickListener(mCallback7);
            // clicks reach this listener through a timed 500 ms stream instead of a plain listener
            final LinearLayout shareContainer = this.shareContainer;
            final IndexClickListener shareListener = mCallback6;
            // throttleFirst lets the first click through and drops any others within 500 ms after
            // it. Each passing click is forwarded to mCallback6, case 3. A new subscription is
            // taken each time this block runs.
            com.jakewharton.rxbinding3.view.RxView.clicks(shareContainer).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(unit -> shareListener.onClick(shareContainer));
            this.mboundView0.setOnClickListener(mCallback4);
            this.rateTv.setOnClickListener(mCallback9);
            this.privacyContainer.setOnClickListener(mCallback5);
            this.privacyTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // rateContainer visibility follows isLoading.
            BindingAdapters.setVisible(this.rateContainer, androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // shareContainer visibility follows isFreeUser; for example, a null value passes false
            // to setVisible.
            BindingAdapters.setVisible(this.shareContainer, androidxDatabindingViewDataBindingSafeUnboxIsFreeUserGetValue);
        }
    }

    @Override
    public final void onClick(int index) {
        // Every case copies mViewModel first and does nothing when it is null, so a click before
        // setVariable is dropped.
        switch(index) { 
            case 1: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Cases 1 and 2 both post true to the close event.
            viewModel.getCloseEvent().setValue((Boolean.TRUE));
        }

                break;
            }
            case 2: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getCloseEvent().setValue((Boolean.TRUE));
        }

                break;
            }
            case 3: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Case 3 posts true to the premium event. It is reached only through the throttled
            // shareContainer stream.
            viewModel.getPremiumEvent().setValue((Boolean.TRUE));
        }

                break;
            }
            case 4: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Cases 4 and 5 post argument-free navigation directions, to the settings and the
            // about destinations.
            viewModel.getNavigationEvent().setValue(new androidx.navigation.ActionOnlyNavDirections(R.id.action_menu_to_settings));
        }

                break;
            }
            case 5: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getNavigationEvent().setValue(new androidx.navigation.ActionOnlyNavDirections(R.id.action_menu_to_about));
        }

                break;
            }
            case 6: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            Intent intent = new Intent(viewModel.getContext(), DebugActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewModel.getContext().startActivity(intent);
        }

                break;
            }
            case 7: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            Context context = viewModel.getContext();
            // Case 7 opens the address in the terms string resource, and case 8 the one in the
            // privacy string resource.
            String url = context.getString(R.string.terms_url);
            try {
                // If starting the view intent throws, for example because no app handles it, the
                // exception is printed and the click has no other effect.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

                break;
            }
            case 8: {
        MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            Context context = viewModel.getContext();
            String url = context.getString(R.string.privacy_url);
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

                break;
            }
            default:
                break;
        }
    }
    // dirty flag: 0x1L isFreeUser, 0x2L isLoading, 0x4L viewModel, 0x8L first binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the first-binding bit. Since 0x8 lies in both LiveData masks, the next
            // pass re-reads everything and reattaches every listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
