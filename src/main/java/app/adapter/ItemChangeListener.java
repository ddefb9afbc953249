package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import nf.p_2;
import of.Intrinsics;

/**
 * Passes the item-change event, view holder and position, unchanged to callback.
 */
public final class ItemChangeListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
    public final p_2 callback;

    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        p_2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(viewHolder, position);
    }

    public ItemChangeListener(p_2 callback) {
        this.callback = callback;
    }
}
