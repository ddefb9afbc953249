// Stand-in for Spotlight's SpotlightView (com.takusemba:spotlight, not served by any registry): the
// overlay view its animator listener redraws each frame.
package com.takusemba.spotlight;

import android.content.Context;
import android.widget.FrameLayout;

public class SpotlightView extends FrameLayout {
    public SpotlightView(Context context) {
        super(context);
    }
}
