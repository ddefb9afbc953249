/*
 * Handles a tap on one offer layout of a GetPremiumAfterResultFragment. It walks the fragment's
 * displayed layouts, styles the one equal to the captured view as selected, makes the product at
 * the same index the selected product, and styles every other layout as unselected. The onClick
 * argument is ignored, and matching uses the view given at construction.
 */
package app.premium;

import android.view.View;

import com.adapty.models.AdaptyPaywallProduct;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumAfterResultFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IndexedValue;

import java.util.ArrayList;

public final class AfterResultOptionClickListener implements View.OnClickListener {
    public final GetPremiumAfterResultFragment fragment;
    public final View view;

    public AfterResultOptionClickListener(GetPremiumAfterResultFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        int i = GetPremiumAfterResultFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList<View> layouts = fragment.displayedLayouts;
        Intrinsics.checkNotNull(layouts);
        for (IndexedValue<View> pair : kotlin.collections.CollectionsKt.withIndex(layouts)) {
            if (Intrinsics.areEqual(pair.getValue(), view)) {
                ArrayList<AdaptyPaywallProduct> products = fragment.displayedProducts;
                Intrinsics.checkNotNull(products);
                // Layouts and products are paired by index, so a tap on layout 2 selects
                // products.get(2), and a products list shorter than the layouts throws here.
                fragment.selectedProduct = products.get(pair.getIndex());
                fragment.updateOfferStyle((View) pair.getValue(), true);
            } else {
                fragment.updateOfferStyle((View) pair.getValue(), false);
            }
        }
    }
}
