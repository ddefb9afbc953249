/*
 * Styles the enhance toggle in HomeAdapter's top item when its checked state changes, and gates it
 * on AccountPreferences.isAlwaysEnabled. A blocked check is reverted and the home listener is told
 * through onSeeMoreClicked. An allowed check turns the selector container blue and tints the icon
 * dark blue. Unchecking turns the container gray and tints the icon light gray. Views come from
 * the holder's itemView, and colours and drawables are resolved with the scroll view's context.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import preferences.AccountPreferences;
import androidx.core.content.ContextCompat;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.home.adapters.HomeAdapter;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class EnhanceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeAdapter adapter;
    public final HomeAdapter.TopViewHolder holder;
    public final DiscreteScrollView view;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        HomeAdapter adapter = this.adapter;
        HomeAdapter.TopViewHolder holder = this.holder;
        View view = this.view;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        // This is the blocked case: the user checked the box, but isAlwaysEnabled returned false.
        if (isChecked && !AccountPreferences.isAlwaysEnabled()) {
            // Android calls this same listener again with isChecked false when the state changes,
            // so the unchecked branch's gray background and light gray icon are applied before the
            // lines below run.
            button.setChecked(false);
            SampleListener sampleListener = adapter.homeListener;
            if (sampleListener != null) {
                sampleListener.onSeeMoreClicked();
            }
            View findViewById = holder.itemView.findViewById(R.id.enhanceSelectorContainer);
            Context context = view.getContext();
            findViewById.setBackground(ContextCompat.getDrawable(context, R.drawable.background_aspect_ratio_gray));
        } else if (isChecked) {
            View findViewById2 = holder.itemView.findViewById(R.id.enhanceSelectorContainer);
            Context context2 = view.getContext();
            findViewById2.setBackground(ContextCompat.getDrawable(context2, R.drawable.background_aspect_ratio_blue));
            ImageView imageView = holder.itemView.findViewById(R.id.enhanceIcon);
            // SRC_IN keeps the icon's shape and alpha but replaces its colours with the tint.
            imageView.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.dark_blue), PorterDuff.Mode.SRC_IN);
            return;
        } else {
            View findViewById3 = holder.itemView.findViewById(R.id.enhanceSelectorContainer);
            Context context3 = view.getContext();
            findViewById3.setBackground(ContextCompat.getDrawable(context3, R.drawable.background_aspect_ratio_gray));
            ImageView imageView2 = holder.itemView.findViewById(R.id.enhanceIcon);
            imageView2.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.light_gray_v5), PorterDuff.Mode.SRC_IN);
        }
    }

    public EnhanceCheckedListener(HomeAdapter adapter, HomeAdapter.TopViewHolder holder, DiscreteScrollView view) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }
}
