/*
 * bind wraps a view that is already inflated. Nothing is inflated here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privolor.wavesome.ai.image.generator.R;

/** View binding of an included continue button (the unlock bases): its button, icon and subtitle. */
public final class CtaContinueBinding implements ViewBinding {
    private final View rootView;
    public final View button;
    public final ImageView icon;
    public final TextView subtitle;

    private CtaContinueBinding(View rootView) {
        // Each id is looked up once under the root. findViewById returns null when the layout
        // lacks that id, so any field can be null.
        this.rootView = rootView;
        this.button = rootView.findViewById(R.id.button);
        this.icon = rootView.findViewById(R.id.icon);
        this.subtitle = rootView.findViewById(R.id.subtitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call builds a new wrapper and looks the views up again.
     */
    public static CtaContinueBinding bind(View rootView) {
        return new CtaContinueBinding(rootView);
    }
}
