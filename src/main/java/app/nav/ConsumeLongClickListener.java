/*
 * Long-click listener that reports every long press as consumed, so no further long-click handling
 * runs.
 */
package app.nav;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        return true;
    }
}
