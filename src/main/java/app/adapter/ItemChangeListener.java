/*
 * Adapts a Kotlin two-argument function to DiscreteScrollView's item-changed callback. Each change
 * calls the function with the new current view holder and its position.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemChangeListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
    public final Function2 callback;

    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The function's return value is ignored.
        callback.invoke(viewHolder, position);
    }

    public ItemChangeListener(Function2 callback) {
        this.callback = callback;
    }
}
