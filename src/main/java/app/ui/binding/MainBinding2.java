/*
 * Binds the main screen shell to MainViewModel. The visibility of the home, left and right icons,
 * title, subtitle, content container, root layout, bottom navigation and divider, plus the
 * subtitle text, follows LiveData from the view model and its current LoadingState. Each observed
 * LiveData has a registration slot from 0 to 9. A change reaches onFieldChange, which sets bit 1
 * << slot in pendingFlags, and executeBindings then re-reads and re-applies only what the set bits
 * touch. Bit 10 marks a new view model. Bit 11 forces a full rebind that also attaches the
 * home-icon click listener served by onClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.main.MainViewModel;

import adapters.BindingAdapters;
import app.ui.listeners.IndexClickListener;
import state.LoadingState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MainBinding2 extends MainBinding implements IndexClickListener.IndexCallback {

    /**
     * Bits 0 to 4 are progressVisible, text, buttonEnabled, checked and selected. Bit 5 is
     * vm.backgroundVisible and bit 6 is vm.loadingState. Bits 7 to 9 are backgroundVisible,
     * background and leftIconVisible of the loading state. Bit 10 is a new vm and bit 11 is a full
     * rebind. The starting -1 sets all of them.
     */
    public long pendingFlags = -1;

    /**
     * These two views live here rather than in MainBinding and come from slots 5 and 7.
     */
    public final TextView titleView;
    public final TextView subtitleView;
    public final IndexClickListener fabClickListener;

    public MainBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots are filled, numbered 0 to 9, with no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private MainBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass receives slots 3, 9, 8, 2, 6, 4, 0 and 1 in that order, as homeIcon,
        // bottomNavigation, divider, leftIcon, rightIcon, contentContainer, coordinatorLayout and
        // rootLayout.
        super(bindingComponent, root, (AppCompatImageView) views[3], (BottomNavigationView) views[9], (View) views[8],
                (AppCompatImageView) views[2], (AppCompatImageView) views[6], (LinearLayout) views[4],
                (CoordinatorLayout) views[0], (ConstraintLayout) views[1]);
        homeIcon.setTag(null);
        bottomNavigation.setTag(null);
        divider.setTag(null);
        leftIcon.setTag(null);
        titleView = (TextView) views[5];
        titleView.setTag(null);
        subtitleView = (TextView) views[7];
        subtitleView.setTag(null);
        rightIcon.setTag(null);
        contentContainer.setTag(null);
        coordinatorLayout.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 is the only one used, and onClick ignores the index.
        fabClickListener = new IndexClickListener(this, 1);

        synchronized (this) {
            // 2048 is bit 11, so the first pass reads every value and attaches the click listener.
            pendingFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a LiveData change that arrives while
            // the pass runs sets a fresh bit for the next pass.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // A null view model leaves every LiveData null, so each visibility gets false and the
        // subtitle text gets null.
        MainViewModel mainViewModel = this.viewModel;
        MutableLiveData<LoadingState> loadingState = null;

        boolean progressVisible = false;
        String textLoadingState = null;
        boolean buttonEnabled = false;
        boolean selectedLoadingState = false;
        boolean backgroundVisibleLoadingState = false;
        boolean leftIconVisibleLoadingState = false;
        boolean backgroundLoadingState = false;
        boolean checkedLoadingState = false;
        MutableLiveData<Boolean> backgroundVisibleVm = null;
        boolean backgroundVisibleVm1 = false;

        // 0xfff covers bits 0 to 11, so any pending change enters the read phase.
        if ((0xfffL & flags) != 0) {
            // read vm.backgroundVisible
            if ((flags & 0xc20L) != 0) {

                {
                    // Mask 0xc20 is bits 11, 10 and 5, so vm.backgroundVisible is re-read only on
                    // a full rebind, a new vm or its own change.
                    if (mainViewModel != null) {
                        backgroundVisibleVm = mainViewModel.getBackgroundVisible();
                    }

                    // Registering under slot 5 routes later changes to
                    // onChangeVmBackgroundVisible. Passing null drops the earlier registration in
                    // that slot.
                    updateLiveDataRegistration(5, backgroundVisibleVm);

                    if (backgroundVisibleVm != null) {
                        // safeUnbox turns a null Boolean into false.
                        backgroundVisibleVm1 = ViewDataBinding.safeUnbox(backgroundVisibleVm.getValue());
                    }

                }
            }

            // Mask 0xfdf is every bit except 5. Any loading-state change, including one of its
            // inner LiveData, re-reads vm.loadingState and re-registers slot 6.
            if ((flags & 0xfdfL) != 0) {

                // read vm.loadingState
                {
                    if (mainViewModel != null) {
                        loadingState = mainViewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(6, loadingState);
                }

                {
                    LoadingState loadingState1 = null;
                    if (loadingState != null) {
                        // Each inner LiveData comes from this current LoadingState. When it is
                        // replaced (bit 6), every inner block below re-registers to the new
                        // instance, because each mask includes 0x40.
                        loadingState1 = loadingState.getValue();
                    }
                    // Mask 0xc41 is bits 11, 10, 6 and 0.
                    if ((flags & 0xc41L) != 0) {

                        {
                            MutableLiveData<Boolean> progressVisibleLoadingState = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.progressVisible
                                progressVisibleLoadingState = loadingState1.getProgressVisible();
                            }
                            // Slot 0 feeds bit 1.
                            updateLiveDataRegistration(0, progressVisibleLoadingState);

                            if (progressVisibleLoadingState != null) {
                                progressVisible = ViewDataBinding.safeUnbox(progressVisibleLoadingState.getValue());
                            }
                        }
                    }
                    // Example: a text change sets bit 2, so flags is 0x2. 0xc20 & 0x2 is 0 and
                    // skips backgroundVisible. 0xfdf & 0x2 re-reads loadingState. 0xc42 & 0x2
                    // reads the text, every other inner mask gives 0, and only setText on the
                    // subtitle runs.
                    if ((flags & 0xc42L) != 0) {

                        {
                            MutableLiveData<String> textLoadingState1 = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.text
                                textLoadingState1 = loadingState1.getText();
                            }
                            updateLiveDataRegistration(1, textLoadingState1);

                            if (textLoadingState1 != null) {
                                textLoadingState = textLoadingState1.getValue();
                            }
                        }
                    }
                    if ((flags & 0xc44L) != 0) {

                        {
                            MutableLiveData<Boolean> buttonEnabledLoadingState = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.buttonEnabled
                                buttonEnabledLoadingState = loadingState1.getButtonEnabled();
                            }
                            updateLiveDataRegistration(2, buttonEnabledLoadingState);

                            if (buttonEnabledLoadingState != null) {
                                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledLoadingState.getValue());
                            }
                        }
                    }
                    if ((flags & 0xc48L) != 0) {

                        {
                            MutableLiveData<Boolean> checkedLoadingState1 = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.checked
                                checkedLoadingState1 = loadingState1.getChecked();
                            }
                            updateLiveDataRegistration(3, checkedLoadingState1);

                            if (checkedLoadingState1 != null) {
                                checkedLoadingState = ViewDataBinding.safeUnbox(checkedLoadingState1.getValue());
                            }
                        }
                    }
                    if ((flags & 0xc50L) != 0) {

                        {
                            MutableLiveData<Boolean> selectedLoadingState1 = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.selected
                                selectedLoadingState1 = loadingState1.getSelected();
                            }
                            updateLiveDataRegistration(4, selectedLoadingState1);

                            if (selectedLoadingState1 != null) {
                                selectedLoadingState = ViewDataBinding.safeUnbox(selectedLoadingState1.getValue());
                            }
                        }
                    }
                    // Mask 0xcc0 is bits 11, 10, 7 and 6. This value drives rootLayout.
                    if ((flags & 0xcc0L) != 0) {

                        {
                            MutableLiveData<Boolean> backgroundVisibleLoadingState1 = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.backgroundVisible
                                backgroundVisibleLoadingState1 = loadingState1.getBackgroundVisible();
                            }
                            updateLiveDataRegistration(7, backgroundVisibleLoadingState1);

                            if (backgroundVisibleLoadingState1 != null) {
                                backgroundVisibleLoadingState = ViewDataBinding.safeUnbox(backgroundVisibleLoadingState1.getValue());
                            }
                        }
                    }
                    // Mask 0xd40 is bits 11, 10, 8 and 6. This value drives homeIcon visibility.
                    if ((flags & 0xd40L) != 0) {


                        {
                            MutableLiveData<Boolean> backgroundLoadingState1 = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.background
                                backgroundLoadingState1 = loadingState1.getBackground();
                            }
                            updateLiveDataRegistration(8, backgroundLoadingState1);

                            if (backgroundLoadingState1 != null) {
                                backgroundLoadingState = ViewDataBinding.safeUnbox(backgroundLoadingState1.getValue());
                            }
                        }
                    }

                    // Mask 0xe40 is bits 11, 10, 9 and 6.
                    if ((flags & 0xe40L) != 0) {

                        {
                            MutableLiveData<Boolean> leftIconVisibleLoadingState1 = null;
                            if (loadingState1 != null) {
                                // read vm.loadingState.leftIconVisible
                                leftIconVisibleLoadingState1 = loadingState1.getLeftIconVisible();
                            }
                            updateLiveDataRegistration(9, leftIconVisibleLoadingState1);

                            if (leftIconVisibleLoadingState1 != null) {
                                leftIconVisibleLoadingState = ViewDataBinding.safeUnbox(leftIconVisibleLoadingState1.getValue());
                            }
                        }
                    }
                }
            }
        }
        // The listener is attached only on a full rebind, because it reads the view model at click
        // time and never changes.
        if ((flags & 0x800L) != 0) {
            homeIcon.setOnClickListener(fabClickListener);
        }
        if ((flags & 0xd40L) != 0) {

            BindingAdapters.setVisible(homeIcon, backgroundLoadingState);
        }
        // The bottom navigation and the divider share the single vm.backgroundVisible value.
        if ((flags & 0xc20L) != 0) {

            BindingAdapters.setVisible(bottomNavigation, backgroundVisibleVm1);
            BindingAdapters.setVisible(divider, backgroundVisibleVm1);
        }
        if ((flags & 0xe40L) != 0) {

            BindingAdapters.setVisible(leftIcon, leftIconVisibleLoadingState);
        }
        if ((flags & 0xc50L) != 0) {

            BindingAdapters.setVisible(titleView, selectedLoadingState);
        }
        // The subtitle takes its text from the loading-state text and its visibility from
        // progressVisible, each guarded by its own mask.
        if ((flags & 0xc42L) != 0) {

            TextViewBindingAdapter.setText(subtitleView, textLoadingState);
        }
        if ((flags & 0xc41L) != 0) {

            BindingAdapters.setVisible(subtitleView, progressVisible);
        }
        if ((flags & 0xc48L) != 0) {

            BindingAdapters.setVisible(rightIcon, checkedLoadingState);
        }
        if ((flags & 0xc44L) != 0) {

            BindingAdapters.setVisible(contentContainer, buttonEnabled);
        }
        if ((flags & 0xcc0L) != 0) {

            BindingAdapters.setVisible(rootLayout, backgroundVisibleLoadingState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bindingChanged = true;

        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException, and null clears every bound
            // value on the next pass.
            viewModel = (MainViewModel) variable;

            synchronized (this) {
                // 1024 is bit 10. Every read mask includes it, so a new view model re-reads and
                // re-registers all ten LiveData.
                pendingFlags |= 1024;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        } else {
            bindingChanged = false;
        }
        return bindingChanged;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the slot number also
        // picks the flag bit. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeVmLoadingStateBindingProgressVisible((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeVmLoadingStateBindingText((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeVmLoadingStateBindingButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeVmLoadingStateBindingChecked((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeVmLoadingStateBindingSelected((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeVmBackgroundVisible((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeVmLoadingState((MutableLiveData<LoadingState>) object, fieldId);
            }
            case 7: {
                return onChangeVmLoadingStateBindingBackgroundVisible((MutableLiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeVmLoadingStateBinding((MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeVmLoadingStateBindingLeftIconVisible((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBindingProgressVisible(MutableLiveData<Boolean> vmLoadingStateBindingProgressVisible, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true sets the bit and lets the binding
        // request a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBindingText(MutableLiveData<String> vmLoadingStateBindingText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBindingButtonEnabled(MutableLiveData<Boolean> viewModelLoadingStateBindingButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBindingChecked(MutableLiveData<Boolean> vmLoadingStateBindingChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBindingSelected(MutableLiveData<Boolean> vmLoadingStateBindingSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBackgroundVisible(MutableLiveData<Boolean> vmBackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingState(MutableLiveData<LoadingState> vmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBindingBackgroundVisible(MutableLiveData<Boolean> vmLoadingStateBindingBackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBinding(MutableLiveData<Boolean> vmLoadingStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingStateBindingLeftIconVisible(MutableLiveData<Boolean> viewModelLoadingStateBindingLeftIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 512;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onClick(int index) {
        // Nothing happens when the view model is null. Otherwise the click is forwarded only when
        // fabClickable holds TRUE, because a false or null value fails Boolean.TRUE.equals.
        MainViewModel mainViewModel = this.viewModel;
        boolean localVmNotNull = mainViewModel != null;

        if (localVmNotNull) {
            if (Boolean.TRUE.equals(mainViewModel.getFabClickable().getValue())) {
                mainViewModel.getFabClicked().setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 11 alone, which every mask includes, so the next pass rebinds
            // everything.
            pendingFlags = 2048;
        }
        requestRebind();
    }
}
