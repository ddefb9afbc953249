/*
 * Reactive Consumer that, on receiving any value, submits the prompt typed for a block's sample.
 * It gathers the sample's uuid from the captured list, the block code, the prompt field's text,
 * the adapter's selected ratio and the retouch checkbox state. It passes them to the home
 * listener's onSampleChosen together with the position.
 */
package app.adapter;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.data.entities.Block;
import com.privolor.wavesomeai.data.entities.image.AiSample;
import com.privolor.wavesomeai.ui.screens.home.adapters.HomeAdapter;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PromptSubmitAction implements Consumer {
    public final HomeAdapter adapter;
    public final ArrayList items;
    public final int position;
    public final Block block;
    public final HomeAdapter.TopViewHolder holder;

    @Override
    final public void accept(Object value) {
        HomeAdapter adapter = this.adapter;
        ArrayList items = this.items;
        int position = this.position;
        Block block = this.block;
        HomeAdapter.TopViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        SampleListener sampleListener = adapter.homeListener;
        if (sampleListener != null) {
            String uuid = ((AiSample)items.get(position)).getUuid();
            String code = block.getCode();
            // The text and the checkbox are read from holder.itemView when accept runs, so they
            // reflect what the view shows at that moment.
            String text = ((EditText)holder.itemView.findViewById(R.id.prompt)).getText().toString();
            // Unlike BlockSubmitAction, this takes the ratio from the adapter's current selection
            // rather than from the sample's own aspect ratio.
            String selectedRatio = adapter.selectedRatio;
            sampleListener.onSampleChosen(((AppCompatCheckBox)holder.itemView.findViewById(R.id.retouch_checkbox)).isChecked(), uuid, code, text, selectedRatio, position);
        }
    }

    /**
     * The parameter order differs from the field order: callers pass position, block and holder
     * first.
     */
    public PromptSubmitAction(int position, Block block, HomeAdapter.TopViewHolder holder, HomeAdapter adapter, ArrayList items) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
        this.block = block;
        this.holder = holder;
    }
}
