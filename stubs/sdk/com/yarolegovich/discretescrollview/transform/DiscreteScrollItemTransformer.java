// Stand-in for DiscreteScrollView's DiscreteScrollItemTransformer (com.yarolegovich:discrete-scrollview,
// not served by any registry; see ../DiscreteScrollView.java).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the item's distance from the centre, -1 to 1. */
    void transformItem(View item, float position);
}
