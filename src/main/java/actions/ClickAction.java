package actions;

import android.view.View;

import app.adapter.SampleListener;
import app.adapter.TopSampleAdapter;

/**
 * Click on the "see more" tile of the home carousel (kind 1, target a TopSampleAdapter): reports
 * the last sample's index with the adapter's promptCode, as ClearOrSubmitClickListener does for the
 * horizontal list, and does nothing without a listener.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            TopSampleAdapter adapter = (TopSampleAdapter) target;
            SampleListener listener = adapter.listener;
            if (listener != null) {
                listener.onSampleError(adapter.samples.size() - 1, adapter.promptCode);
            }
        }
    }
}
