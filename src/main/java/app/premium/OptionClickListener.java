package app.premium;

import android.view.View;

import com.adapty.models.AdaptyPaywallProduct;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumFragment;

import checks.Intrinsics;
import indexing.IndexedView;

import java.util.ArrayList;

/**
 * Bound to one option view; a click selects that option and the product at the same position.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final GetPremiumFragment fragment;
    public final View view;

    public OptionClickListener(GetPremiumFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        int i = GetPremiumFragment.DEFAULT_STATE;
        Intrinsics.f(fragment, "this$0");
        ArrayList<View> layouts = fragment.displayedLayouts;
        Intrinsics.c(layouts);
        // Layout i maps to product i, so both lists must stay aligned. If the view is not listed,
        // all options are unselected and selectedProduct keeps its old value.
        for (IndexedView pair : kotlin.collections.a_2.Z(layouts)) {
            if (Intrinsics.a(pair.value, view)) {
                ArrayList<AdaptyPaywallProduct> products = fragment.displayedProducts;
                Intrinsics.c(products);
                fragment.selectedProduct = products.get(pair.index);
                fragment.setOfferSelected((View) pair.value, true);
            } else {
                fragment.setOfferSelected((View) pair.value, false);
            }
        }
    }
}
