/*
 * Holds binding state for a subscription screen with a video, a pager with dots, two offer blocks,
 * a call-to-action and text links. A static table gives 21 view ids the indexes 1 to 21, and the
 * constructor hands 18 typed views to the superclass. Variable id 1 is accepted and cast to
 * SubscriptionViewModel, but the result is not kept. executeBindings only clears the dirty word
 * that invalidateAll sets to 2.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.store.subscription.SubscriptionViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags;

    static {
        // Indexes 1 to 21 follow the layout. cta, lineOne and lineTwo have indexes but no
        // constructor parameter, so 18 views reach the superclass.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.dotsContainer, 4);
        sViewsWithIds.put(R.id.peopleJoinedTv, 5);
        sViewsWithIds.put(R.id.offerOneContainer, 6);
        sViewsWithIds.put(R.id.offerOnePeriodTv, 7);
        sViewsWithIds.put(R.id.offerOnePriceTv, 8);
        sViewsWithIds.put(R.id.opOneCornerImg, 9);
        sViewsWithIds.put(R.id.offerTwoContainer, 10);
        sViewsWithIds.put(R.id.offerTwoPeriodTv, 11);
        sViewsWithIds.put(R.id.offerTwoDescriptionTv, 12);
        sViewsWithIds.put(R.id.offerTwoPriceTv, 13);
        sViewsWithIds.put(R.id.opTwoCornerImg, 14);
        sViewsWithIds.put(R.id.cta, 15);
        sViewsWithIds.put(R.id.priceTv, 16);
        sViewsWithIds.put(R.id.termsTv, 17);
        sViewsWithIds.put(R.id.lineOne, 18);
        sViewsWithIds.put(R.id.privacyTv, 19);
        sViewsWithIds.put(R.id.lineTwo, 20);
        sViewsWithIds.put(R.id.restorePurchaseTv, 21);
    }

    /**
     * Takes views the caller has already resolved instead of mapping them from root. The argument
     * order must match the superclass constructor: many parameters share a type, so a swap
     * compiles but binds the wrong view.
     */
    public FragmentSubscriptionBindingImpl(Object bindingComponent, View root,
                                           ImageView closeIv,
                                           TextView peopleJoinedTv,
                                           LinearLayout dotsContainer,
                                           ConstraintLayout offerOneContainer,
                                           TextView offerOnePeriodTv,
                                           TextView offerOnePriceTv,
                                           ConstraintLayout offerTwoContainer,
                                           TextView offerTwoPeriodTv,
                                           TextView offerTwoDescriptionTv,
                                           TextView offerTwoPriceTv,
                                           ImageView opOneCornerImg,
                                           ImageView opTwoCornerImg,
                                           ViewPager2 pager,
                                           TextView priceTv,
                                           TextView termsTv,
                                           TextView privacyTv,
                                           TextView restorePurchaseTv,
                                           VideoView videoView
    ) {
        super(bindingComponent, root, closeIv, peopleJoinedTv, dotsContainer, offerOneContainer, offerOnePeriodTv, offerOnePriceTv, offerTwoContainer, offerTwoPeriodTv, offerTwoDescriptionTv, offerTwoPriceTv, opOneCornerImg, opTwoCornerImg, pager, priceTv, termsTv, privacyTv, restorePurchaseTv, videoView
        );
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field id and value.
        return false;
    }

    @Override
    public final boolean t(int variableId,
                           BaseViewModel variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A non-null value of another type throws ClassCastException at the
        // cast, and the cast value sets no flag.
        if (1 == variableId) {
            SubscriptionViewModel viewModel = (SubscriptionViewModel) variable;
        }
        else {
            // Any other id returns false to signal the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags under the lock shared with hasPendingBindings and invalidateAll, and
        // updates no view.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings sets
            // the word back to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
