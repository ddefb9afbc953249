/*
 * Video variant of the premium offer binding, with the same view slots except that slot 7 is a
 * gradient View kept in whiteGradientView. The constructors map 22 views, pass the four tapped
 * views and the gradient to the seven-argument base constructor, create four indexed listeners and
 * request a first rebind. executeBindings attaches the listeners once, and a tap returns to
 * onClick, which calls the view-model action chosen by the listener's index.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class GetPremiumVideoBindingImpl extends GetPremiumBinding implements IndexClickListener.IndexCallback {
    /**
     * Layout ids mapped to slots 5 to 21 of the bindings array; slot 0 is the root ScrollView and
     * slots 1 to 4 are the four tappable views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final IndexClickListener OnClickListener2;
    public final IndexClickListener OnClickListener1;
    public final IndexClickListener OnClickListener;
    public final IndexClickListener OnClickListener3;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.whiteGradientView, 7);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.title, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.semiTitleTv, 10);
        sViewsWithIds.put(R.id.featuresContainer, 11);
        sViewsWithIds.put(R.id.feature_icon1, 12);
        sViewsWithIds.put(R.id.feature1, 13);
        sViewsWithIds.put(R.id.feature_icon2, 14);
        sViewsWithIds.put(R.id.feature2, 15);
        sViewsWithIds.put(R.id.feature_icon3, 16);
        sViewsWithIds.put(R.id.feature3, 17);
        sViewsWithIds.put(R.id.feature_icon4, 18);
        sViewsWithIds.put(R.id.feature4, 19);
        sViewsWithIds.put(R.id.offersContainer, 20);
        sViewsWithIds.put(R.id.cancel_anytime, 21);
    }

    public GetPremiumVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    public GetPremiumVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to View and stored as whiteGradientView; slot 3 becomes priceView and
        // slot 4 subtitleView.
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (View)bindings[7]);
        // the remaining views are only checked for their types
        TextView cancelAnytime = (TextView)bindings[21];
        TextView feature1 = (TextView)bindings[13];
        TextView feature2 = (TextView)bindings[15];
        TextView feature3 = (TextView)bindings[17];
        TextView feature4 = (TextView)bindings[19];
        AppCompatImageView featureIcon1 = (AppCompatImageView)bindings[12];
        AppCompatImageView featureIcon2 = (AppCompatImageView)bindings[14];
        AppCompatImageView featureIcon3 = (AppCompatImageView)bindings[16];
        AppCompatImageView featureIcon4 = (AppCompatImageView)bindings[18];
        ConstraintLayout featuresContainer = (ConstraintLayout)bindings[11];
        AppCompatImageView logo = (AppCompatImageView)bindings[5];
        LinearLayout offersContainer = (LinearLayout)bindings[20];
        TextView semiTitle = (TextView)bindings[10];
        TextView title = (TextView)bindings[8];
        TextView title2 = (TextView)bindings[9];
        VideoView videoView = (VideoView)bindings[6];
        this.mDirtyFlags = -1;
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        ((ScrollView)bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field names pair with different indices than in the plain variant: OnClickListener3
        // carries index 1, OnClickListener index 2, OnClickListener1 index 3 and OnClickListener2
        // index 4.
        this.OnClickListener1 = new IndexClickListener(this, 3);
        this.OnClickListener2 = new IndexClickListener(this, 4);
        this.OnClickListener = new IndexClickListener(this, 2);
        this.OnClickListener3 = new IndexClickListener(this, 1);
        synchronized(this) {
            // Bit 2 asks executeBindings for the listener setup; bit 1, set by setVariable,
            // triggers nothing there.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Nothing is observed, so no field change is ever accepted.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is stored as the view model; any other id returns false.
        if (1 != variableId) {
            handled = false;
        } else {
            this.viewModel = (GetPremiumViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(BR.vm);
            this.requestRebind();
        }

        return handled;
    }

    @Override
    public final void onClick(int callbackId) {
        // Every branch reads viewModel when the tap happens and skips the action while it is null.
        boolean hasViewModel = false;
        GetPremiumViewModel model;
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4) {
                        model = this.viewModel;
                        if (model != null) {
                            hasViewModel = true;
                        }

                        if (hasViewModel) {
                            model.openPrivacyPolicy();
                        }
                    }
                } else {
                    model = this.viewModel;
                    if (model != null) {
                        hasViewModel = true;
                    }

                    if (hasViewModel) {
                        model.openTermsOfService();
                    }
                }
            } else {
                model = this.viewModel;
                if (model != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    // Raises the purchase event by posting true; whatever observes that LiveData
                    // carries out the purchase.
                    model.getPurchaseEvent().setValue(Boolean.TRUE);
                }
            }
        } else {
            model = this.viewModel;
            if (model != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                model.notifyUnlocked();
            }
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost, because it just sets bit 2 for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Traced through the indices, the taps end up as in the plain variant: close calls
            // notifyUnlocked (1), title raises the purchase (2), subtitle opens the privacy policy
            // (4) and price opens the terms (3).
            this.closeButton.setOnClickListener(this.OnClickListener3);
            this.titleView.setOnClickListener(this.OnClickListener);
            this.subtitleView.setOnClickListener(this.OnClickListener2);
            this.priceView.setOnClickListener(this.OnClickListener1);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the setup bit is set, so a full invalidate re-attaches the same listener
            // objects.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
