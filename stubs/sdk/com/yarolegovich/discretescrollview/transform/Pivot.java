// Stand-in for DiscreteScrollView's Pivot (com.yarolegovich:discrete-scrollview, not served by any
// registry; see ScaleTransformer.java): where an item is scaled from.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {
    public enum X {
        CENTER;

        void apply(View view) {
            view.setPivotX(view.getWidth() / 2f);
        }
    }

    public enum Y {
        CENTER;

        void apply(View view) {
            view.setPivotY(view.getHeight() / 2f);
        }
    }
}
