/*
 * Binds a progress screen with a title and four steps, each made of a circular spinner, a done
 * icon and a caption. The constructor gathers all these views in one pass over the layout. It
 * hands them to the superclass grouped by kind, spinners and icons first and captions last.
 * Nothing feeds the views from variables or observables, so each binding pass only clears the
 * dirty flag.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentCustomizingBindingImpl extends FragmentCustomizingBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // Each step takes three consecutive slots: spinner, done icon, caption. Step n starts at
        // slot 3n - 1, so step 3 uses slots 8, 9 and 10.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.spinner1, 2);
        viewIds.put(R.id.spinner1DoneIv, 3);
        viewIds.put(R.id.text1, 4);
        viewIds.put(R.id.spinner2, 5);
        viewIds.put(R.id.spinner2DoneIv, 6);
        viewIds.put(R.id.text2, 7);
        viewIds.put(R.id.spinner3, 8);
        viewIds.put(R.id.spinner3DoneIv, 9);
        viewIds.put(R.id.text3, 10);
        viewIds.put(R.id.spinner4, 11);
        viewIds.put(R.id.spinner4DoneIv, 12);
        viewIds.put(R.id.text4, 13);
    }

    public FragmentCustomizingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover the root at 0 and the mapped ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                null,
                viewIds));
    }

    private FragmentCustomizingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircularProgressIndicator) bindings[2], (ImageView) bindings[3],
                (CircularProgressIndicator) bindings[5], (ImageView) bindings[6],
                (CircularProgressIndicator) bindings[8], (ImageView) bindings[9],
                (CircularProgressIndicator) bindings[11], (ImageView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    /**
     * Marks the binding dirty and schedules a pass. Since executeBindings sets nothing, that pass
     * only clears the mark.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
