/*
 * Click handler for a block in HomeAdapter. It passes position 0 and the block's code to the
 * adapter's home listener through onLoadFailed, and does nothing when no listener is set.
 */
package app.adapter;

import android.view.View;

import com.privolor.wavesomeai.data.entities.Block;
import com.privolor.wavesomeai.ui.screens.home.adapters.HomeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BlockClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final Block block;

    @Override
    final public void onClick(View view) {
        HomeAdapter adapter = this.adapter;
        Block block = this.block;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(block, "$block");
        SampleListener sampleListener = adapter.homeListener;
        if (sampleListener != null) {
            // The position is always 0 here, unlike AdapterItemClickListener and
            // HolderClickListener, which pass their own item position.
            sampleListener.onLoadFailed(0, block.getCode());
        }
    }

    public BlockClickListener(HomeAdapter adapter, Block block) {
        this.adapter = adapter;
        this.block = block;
    }
}
