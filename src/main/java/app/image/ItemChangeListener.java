/*
 * Forwards each current-item change from the discrete scroll view to a Kotlin Function2 as the
 * view holder and the position.
 */
package app.image;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import kotlin.jvm.functions.Function2;

public final class ItemChangeListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    public final Function2 listener;

    public ItemChangeListener(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder item, int position) {
        Function2 listener = this.listener;
        // The int is boxed to Integer to fit Function2's object parameters.
        Integer boxedPosition = position;
        listener.invoke(item, boxedPosition);
    }
}
