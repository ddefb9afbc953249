/*
 * Starts one ad load per loadAd call through e6.b_2.a, picking the interstitial or rewarded format
 * from the flag. Each call builds a fresh AdLoadHelper around the caller's tracker and progress
 * binding plus this adapter's shared AdCache. It wraps that helper in an AdLoadCallback keyed by
 * the ad unit id.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

import app.adbase.BaseAdLoader;
import app.adcache.AdCache;
import app.ads4.AdLoadHelper;
import app.adtasks.LoadTracker;
import app.progress.ProgressBinding;

public final class AdLoaderAdapter extends BaseAdLoader {
    public AdCache loader;

    public AdLoaderAdapter(AdCache adCache) {
        this.loader = adCache;
    }

    // z selects the interstitial format, otherwise the rewarded one
    @Override // app.adbase.BaseAdLoader
    public final void loadAd(Context context, String str, boolean z, LoadTracker loadTracker, ProgressBinding progressBinding) {
        e6.b_2.a(context, z ? AdFormat.INTERSTITIAL : AdFormat.REWARDED, new o5.d_2(new o5.d_2.a_2()), new AdLoadCallback(str, new AdLoadHelper(loadTracker, this.loader, progressBinding)));
    }
}
