/*
 * Declares the binding for the profile image picker screen: example images for good and bad
 * results, their titles, and the take-selfie and upload-from-gallery actions. The public
 * constructor takes views the caller has already resolved and passes them to the superclass.
 * dirtyFlags starts at zero and becomes nonzero only through invalidateAll. hasPendingBindings is
 * therefore false until invalidateAll is called, and false again once executeBindings runs.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.onboarding.pickProfileImage.PickProfileImageViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentPickProfileImageBindingImpl extends FragmentPickProfileImageBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 20, with slot 0 for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lockIcon, 1);
        viewIds.put(R.id.img_1, 2);
        viewIds.put(R.id.img_2, 3);
        viewIds.put(R.id.img_3, 4);
        viewIds.put(R.id.img_4, 5);
        viewIds.put(R.id.img_5, 6);
        viewIds.put(R.id.img_6, 7);
        viewIds.put(R.id.img_1_bad, 8);
        viewIds.put(R.id.img_2_bad, 9);
        viewIds.put(R.id.img_3_bad, 10);
        viewIds.put(R.id.img_4_bad, 11);
        viewIds.put(R.id.img_5_bad, 12);
        viewIds.put(R.id.img_6_bad, 13);
        viewIds.put(R.id.optimal_results_title, 14);
        viewIds.put(R.id.optimal_results_images, 15);
        viewIds.put(R.id.bad_results_title, 16);
        viewIds.put(R.id.bad_results_images, 17);
        viewIds.put(R.id._guideline, 18);
        viewIds.put(R.id.take_selfie, 19);
        viewIds.put(R.id.upload_from_gallery, 20);
    }

    /**
     * bindingComponent is typed Object here and goes straight to the superclass along with the
     * view arguments.
     */
    public FragmentPickProfileImageBindingImpl(Object bindingComponent, View root, RecyclerView badResultsImages,
            TextView badResultsTitle, RecyclerView optimalResultsImages, TextView optimalResultsTitle,
            TextView takeSelfie, TextView uploadFromGallery) {
        super(bindingComponent, root, badResultsImages, badResultsTitle, optimalResultsImages, optimalResultsTitle,
                takeSelfie, uploadFromGallery);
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

    /**
     * Returns true only for variable id 1, after casting the value to PickProfileImageViewModel;
     * another subtype throws ClassCastException. Any other id returns false.
     */
    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            PickProfileImageViewModel viewModel = (PickProfileImageViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 and schedules a pass, which clears the flag again since no view reads a variable.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
