/*
 * Shares one click handler between two targets, chosen by kind: kind 0 clears the search text of a
 * SketchOptionsFragment, and any other kind reports the adapter's last sample to its listener.
 */
package app.sketch.options;

import android.view.View;

import app.adapter.SampleListener;
import app.adapter.SimpleSampleAdapter;

import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;

public final class ClearOrSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearOrSubmitClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SketchOptionsFragment fragment = (SketchOptionsFragment) target;
                fragment.getBinding().searchEt.setText("");
                break;
            // target must be a SimpleSampleAdapter here. The position passed is the last index:
            // with three samples it is 2, and with an empty list it is -1.
            default:
                SimpleSampleAdapter adapter = (SimpleSampleAdapter) target;
                SampleListener listener = adapter.listener;
                if (listener != null) {
                    String str = adapter.promptCode;
                    listener.onSampleError(adapter.samples.size() - 1, str);
                }
                break;
        }
    }
}
