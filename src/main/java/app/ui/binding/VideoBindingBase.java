/*
 * Keeps the VideoView of a layout, found by a subclass and stored once. The 0 passed to the parent
 * means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBindingBase extends ViewDataBinding {

    // bindings
    public final VideoView videoView;

    public VideoBindingBase(Object bindingComponent, View root
        , VideoView videoView
        ) {
        super(bindingComponent, root, 0);
        this.videoView = videoView;
    }
}
