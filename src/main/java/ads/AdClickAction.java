/*
 * Reports the paid value of a native ad when the ad SDK calls back with revenue. It is built with
 * a Context, the NativeAd and the NativeAdLoader that owns the placement. On each paid event it
 * reads the ad's response id and the loader's placement id and logs them with the value and
 * currency.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AdClickAction implements OnPaidEventListener {
    public final Context context;
    public final NativeAd nativeAd;
    public final NativeAdLoader host;

    @Override
    public final void onPaidEvent(AdValue result) {
        Context context = this.context;
        NativeAd nativeAd = this.nativeAd;
        NativeAdLoader host = this.host;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(nativeAd, "$nativeAd");
        Intrinsics.checkNotNullParameter(host, "this$0");
        ResponseInfo adInfo = nativeAd.getResponseInfo();
        String placementId = host.getPlacementId();
        // A null placement id throws here, so no event is logged rather than one with an empty
        // unit name.
        Intrinsics.checkNotNull(placementId);
        // The ad's revenue goes to Firebase Analytics as an ad_impression event, as for the
        // rewarded ad (CallbackDispatcher).
        Bundle params = new Bundle();
        params.putString("ad_platform", "AdMob");
        params.putString("ad_unit_name", placementId);
        params.putString("ad_response_id", adInfo.getResponseId());
        // The value arrives in micros, and dividing by one million gives currency units: 1,250,000
        // micros becomes 1.25.
        params.putDouble("value", result.getValueMicros() / 1_000_000.0);
        params.putString("currency", result.getCurrencyCode());
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
    }

    public AdClickAction(Context context, NativeAd nativeAd, NativeAdLoader host) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.host = host;
    }
}
