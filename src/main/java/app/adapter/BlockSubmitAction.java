/*
 * Reactive Consumer that, on receiving any value, reports one sample of a block as chosen. It
 * looks up the AiSample at the captured index in the captured list. It then passes that sample's
 * uuid, title and aspect ratio, with the block code, to the home listener's onSampleChosen, and
 * sets the first argument to false.
 */
package app.adapter;

import com.privolor.wavesomeai.data.entities.Block;
import com.privolor.wavesomeai.data.entities.image.AiSample;
import com.privolor.wavesomeai.ui.screens.home.adapters.HomeAdapter;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BlockSubmitAction implements Consumer {
    public final HomeAdapter adapter;
    public final ArrayList items;
    public final int position;
    public final Block block;

    @Override
    final public void accept(Object value) {
        HomeAdapter adapter = this.adapter;
        ArrayList items = this.items;
        int position = this.position;
        Block block = this.block;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(block, "$block");
        SampleListener sampleListener = adapter.homeListener;
        if (sampleListener != null) {
            // The list is read at accept time, so position must still be a valid index then, or
            // get throws IndexOutOfBoundsException. Each element must also be an AiSample, or the
            // cast fails.
            String uuid = ((AiSample)items.get(position)).getUuid();
            String code = block.getCode();
            String title = ((AiSample)items.get(position)).getTitle();
            String aspectRatio = ((AiSample)items.get(position)).getAspectRatio();
            sampleListener.onSampleChosen(false, uuid, code, title, aspectRatio, position);
        }
    }

    public BlockSubmitAction(HomeAdapter adapter, ArrayList items, int position, Block block) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
        this.block = block;
    }
}
