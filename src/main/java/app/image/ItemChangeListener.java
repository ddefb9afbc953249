package app.image;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import functions.Function2Callback;

/**
 * Adapts a two-argument callback. The position is boxed to Integer before the callback is invoked.
 */
public final class ItemChangeListener implements DiscreteScrollView.a_2 {

    public final Function2Callback listener;

    public ItemChangeListener(Function2Callback listener) {
        this.listener = listener;
    }

    @Override
    public void a(RecyclerView.a0_2 item, int position) {
        Function2Callback listener = this.listener;
        Integer boxedPosition = position;
        listener.invoke(item, boxedPosition);
    }
}
