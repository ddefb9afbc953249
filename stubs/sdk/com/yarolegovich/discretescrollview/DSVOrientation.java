// Stand-in for DiscreteScrollView's DSVOrientation (com.yarolegovich:discrete-scrollview, not served by
// any registry; see DiscreteScrollView.java).
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL
}
