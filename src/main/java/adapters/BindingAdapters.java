package adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** The app's own binding adapters. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the view when {@code visible}, otherwise removes it from the layout. */
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
