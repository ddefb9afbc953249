/*
 * Reactive Consumer that, on receiving any value, reports a SimpleSampleAdapter item as chosen. It
 * passes the sample's uuid, title and aspect ratio to the adapter listener's onSampleChosen,
 * together with the adapter's prompt code, the item position and a false first argument.
 */
package app.adapter;

import com.privolor.wavesomeai.data.entities.image.AiSample;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SampleSelectAction implements Consumer {
    public final SimpleSampleAdapter owner;
    public final AiSample sample;
    public final int position;

    @Override
    public final void accept(Object t) {
        SimpleSampleAdapter owner = this.owner;
        // The sample object is held directly rather than read from a list by index, so no index
        // lookup can fail when accept runs.
        AiSample sample = this.sample;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(sample, "$aiSample");
        SampleListener sampleListener = owner.listener;
        if (sampleListener != null) {
            String uuid = sample.getUuid();
            String promptCode = owner.promptCode;
            String title = sample.getTitle();
            String aspectRatio = sample.getAspectRatio();
            sampleListener.onSampleChosen(false, uuid, promptCode, title, aspectRatio, position);
        }
    }

    public SampleSelectAction(SimpleSampleAdapter owner, AiSample sample, int position) {
        this.owner = owner;
        this.sample = sample;
        this.position = position;
    }
}
