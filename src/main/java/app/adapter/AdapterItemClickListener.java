/*
 * Click handler for one item of a SimpleSampleAdapter. On click it passes the item's position and
 * the adapter's prompt code to the adapter's listener through onLoadFailed.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final SimpleSampleAdapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        SimpleSampleAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SampleListener sampleListener = owner.listener;
        // The listener is read at click time, and when none is set the click is ignored.
        if (sampleListener != null) {
            sampleListener.onLoadFailed(position, owner.promptCode);
        }
    }

    public AdapterItemClickListener(SimpleSampleAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
