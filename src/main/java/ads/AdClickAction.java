package ads;

import android.content.Context;

import o5.f_2;
import o5.l_2;
import o5.o;
import of.Intrinsics;
import app.support.MainThreadExecutor;
import app.ads4.vz;

/**
 * Reports a native ad click, passing the ad's info from g() and the host's placement id to the
 * click handler.
 */
public final class AdClickAction implements l_2 {
    public final Context context;
    public final c6.c_2 nativeAd;
    public final AdHost host;

    @Override
    public final void a(f_2 result) {
        Context context = this.context;
        c6.c_2 nativeAd = this.nativeAd;
        AdHost host = this.host;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(nativeAd, "$nativeAd");
        Intrinsics.checkNotNullParameter(host, "this$0");
        o adInfo = nativeAd.g();
        String placementId = host.placementId;
        // placementId must be set before a click arrives; a null id stops here instead of being
        // passed on.
        Intrinsics.checkNotNull(placementId);
        MainThreadExecutor.onAdClicked(context, result, adInfo, placementId);
    }

    public AdClickAction(Context context, vz nativeAd, AdHost host) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.host = host;
    }
}
