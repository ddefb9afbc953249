/*
 * Exposes the platform codec list through CodecInfoSource, loading the MediaCodecInfo array from
 * MediaCodecList on first use by getCount or getCodecInfo and reusing it afterwards.
 */
package app.ads4;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoList implements CodecInfoSource {
    public MediaCodecInfo[] codecInfos;
    /**
     * Fixed at construction as 1 or 0; for example (true, false) gives 1 and (false, false) gives
     * 0, and it is passed to MediaCodecList on the lazy load.
     */
    public final int listFlags;

    public CodecInfoList(boolean regularCodecs, boolean secureCodecs) {
        // MediaCodecList.ALL_CODECS when either is set, otherwise REGULAR_CODECS
        this.listFlags = regularCodecs || secureCodecs ? 1 : 0;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final int getCount() {
        // Loads the array only when no earlier call has filled it, so the list is queried once per
        // instance.
        MediaCodecInfo[] mediaCodecInfoList = this.codecInfos;
        if (mediaCodecInfoList == null) {
            this.codecInfos = new MediaCodecList(this.listFlags).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        MediaCodecInfo[] mediaCodecInfoList = this.codecInfos;
        if (mediaCodecInfoList == null) {
            this.codecInfos = new MediaCodecList(this.listFlags).getCodecInfos();
        }
        // An index outside 0 to getCount() minus one throws ArrayIndexOutOfBoundsException.
        return this.codecInfos[index];
    }

    @Override
    public final boolean isSupported(String feature, String codecName, MediaCodecInfo.CodecCapabilities capabilities) {
        // codecName is not consulted; only the given capabilities decide.
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean isRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }
}
