/*
 * Turns a view click into a callback that carries a fixed index, so one callback can serve many
 * views, each with its own position.
 */
package app.ui.listeners;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final IndexCallback callback;
    public final int index;

    public IndexClickListener(IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Passes the index fixed at construction; the clicked view is not used.
        callback.onClick(index);
    }

    public interface IndexCallback {

        void onClick(int index);

    }
}
