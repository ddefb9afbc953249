/*
 * Binds a premium-offer layout and routes the clicks on four of its views to GetPremiumViewModel.
 * The constructor maps 22 slots, passes four views to GetPremiumBinding and creates four
 * IndexClickListener objects, each carrying an index. executeBindings attaches those listeners on
 * the first pass or after invalidateAll, and onClick picks the view-model action by index.
 * setVariable stores the view model, which is read only at click time, so clicks made before it is
 * set do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel;

import app.ui.listeners.IndexClickListener;

public final class GetPremiumBinding2 extends GetPremiumBinding implements IndexClickListener.IndexCallback {

    /**
     * The table starts at slot 5. Slots 1 to 4 hold the four views given to the superclass and are
     * not listed here, and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 means the view model changed and bit 2 means everything must be rebound.
     * executeBindings acts only on bit 2.
     */
    public long pendingFlags = -1;
    public final IndexClickListener closeClickListener;
    public final IndexClickListener restoreClickListener;
    public final IndexClickListener purchaseClickListener;
    public final IndexClickListener termsClickListener;

    static {
        viewIds.put(R.id.logo, 5);
        viewIds.put(R.id.videoView, 6);
        viewIds.put(com.privolor.wavesome.ai.image.generator.R.id.title, 7);
        viewIds.put(R.id.title2, 8);
        viewIds.put(R.id.semiTitleTv, 9);
        viewIds.put(R.id.featuresContainer, 10);
        viewIds.put(R.id.feature_icon1, 11);
        viewIds.put(R.id.feature1, 12);
        viewIds.put(R.id.feature_icon2, 13);
        viewIds.put(R.id.feature2, 14);
        viewIds.put(R.id.feature_icon3, 15);
        viewIds.put(R.id.feature3, 16);
        viewIds.put(R.id.feature_icon4, 17);
        viewIds.put(R.id.feature4, 18);
        viewIds.put(R.id.offersContainerScroll, 19);
        viewIds.put(R.id.offersContainer, 20);
        viewIds.put(R.id.cancel_anytime, 21);
    }

    public GetPremiumBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    private GetPremiumBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass receives slots 1, 2, 4 and 3 in that order.
        super(bindingComponent, root, (AppCompatImageView) views[1], (TextView) views[2], (TextView) views[4],
                (TextView) views[3], 0);
        // views mapped by id but not held by this binding; the casts still check their types
        TextView cancelAnytime = (TextView) views[21];
        TextView feature1 = (TextView) views[12];
        TextView feature2 = (TextView) views[14];
        TextView feature3 = (TextView) views[16];
        TextView feature4 = (TextView) views[18];
        AppCompatImageView featureIcon1 = (AppCompatImageView) views[11];
        AppCompatImageView featureIcon2 = (AppCompatImageView) views[13];
        AppCompatImageView featureIcon3 = (AppCompatImageView) views[15];
        AppCompatImageView featureIcon4 = (AppCompatImageView) views[17];
        ConstraintLayout featuresContainer = (ConstraintLayout) views[10];
        AppCompatImageView logo = (AppCompatImageView) views[5];
        LinearLayout offersContainer = (LinearLayout) views[20];
        HorizontalScrollView offersContainerScroll = (HorizontalScrollView) views[19];
        TextView semiTitle = (TextView) views[9];
        TextView title = (TextView) views[7];
        TextView title2 = (TextView) views[8];
        VideoView videoView = (VideoView) views[6];
        // Tags are cleared on the four held views and the root once they have been captured.
        closeButton.setTag(null);
        titleView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The indexes are 3 for close, 1 for restore, 4 for purchase and 2 for terms. The action
        // each view gets follows from the index, not from the listener's name. closeButton calls
        // notifyUnlocked, titleView fires the purchase event, subtitleView opens the privacy
        // policy and priceView opens the terms of service.
        closeClickListener = new IndexClickListener(this, 3);
        restoreClickListener = new IndexClickListener(this, 1);
        purchaseClickListener = new IndexClickListener(this, 4);
        termsClickListener = new IndexClickListener(this, 2);

        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a flag set while the pass runs stays set
            // for the next pass.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // Listeners are attached only when bit 2 is set. A new view model (bit 1) needs no
        // reattachment because onClick reads viewModel on every click.
        if ((flags & 0x2) != 0) {
            closeButton.setOnClickListener(restoreClickListener);
            titleView.setOnClickListener(termsClickListener);
            subtitleView.setOnClickListener(purchaseClickListener);
            priceView.setOnClickListener(closeClickListener);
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
            // A value of the wrong type throws ClassCastException. Null is accepted and turns
            // every click into a no-op.
            viewModel = (GetPremiumViewModel) variable;

            synchronized (this) {
                pendingFlags |= 1;
            }
            // Tells observers of this binding that vm changed, then schedules a pass, even though
            // bit 1 alone changes no view.
            notifyPropertyChanged(BR.vm);
            requestRebind();
        } else {
            bindingChanged = false;
        }
        return bindingChanged;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void onClick(int index) {

        // Cases follow the listener indexes, and any other index does nothing. Each case checks
        // the view model for null before calling it.
        switch (index) {
            case 1: {
                GetPremiumViewModel getPremiumViewModel = this.viewModel;
                boolean localVmNotNull = getPremiumViewModel != null;
                if (localVmNotNull) {
                    getPremiumViewModel.notifyUnlocked();

                }
                break;
            }
            case 2: {
                GetPremiumViewModel getPremiumViewModel = this.viewModel;
                if ((getPremiumViewModel != null)) {
                    // setValue on a MutableLiveData has to run on the main thread, which is where
                    // click callbacks arrive.
                    getPremiumViewModel.getPurchaseEvent().setValue(true);
                }
                break;
            }
            case 3: {
                GetPremiumViewModel getPremiumViewModel = this.viewModel;
                if (getPremiumViewModel != null) {
                    getPremiumViewModel.openTermsOfService();
                }
                break;
            }
            case 4: {
                GetPremiumViewModel getPremiumViewModel = this.viewModel;
                if (getPremiumViewModel != null) {
                    getPremiumViewModel.openPrivacyPolicy();
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting bit 2 makes the next pass reattach all four listeners.
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }
}
