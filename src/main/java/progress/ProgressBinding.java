package progress;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the included loading layout (res/layout/progress.xml), found by the include's id. */
public final class ProgressBinding implements ViewBinding {
    private final View rootView;

    private ProgressBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProgressBinding bind(View rootView) {
        return new ProgressBinding(rootView);
    }
}
