/*
 * Adapts the scroll view's item-changed callback to a Kotlin two-argument function, passing the
 * view holder and the position.
 */
package app.image;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import kotlin.jvm.functions.Function2;

public final class ItemChangeCallback implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    public final Function2 listener;

    public ItemChangeCallback(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder item, int position) {
        Function2 listener = this.listener;
        // Boxed because Function2.invoke takes object parameters.
        Integer boxedPosition = position;
        listener.invoke(item, boxedPosition);
    }

}
