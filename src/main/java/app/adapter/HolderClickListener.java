/*
 * Click handler for one item of a TopSampleAdapter. On click it passes the item's position and the
 * adapter's prompt code to the adapter's listener through onLoadFailed, and does nothing when no
 * listener is set.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final TopSampleAdapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        TopSampleAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SampleListener sampleListener = owner.listener;
        if (sampleListener != null) {
            sampleListener.onLoadFailed(position, owner.promptCode);
        }
    }

    public HolderClickListener(TopSampleAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
