/*
 * Builds interstitial and rewarded ad objects for a request, each seeded with the cache entry for
 * request.a and the inherited d. Each ad is handed to a load task that runs through c_2.M and
 * later files it in b.
 */
package app.ads.scar2;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

// Imported so that the inherited field d does not hide the package d.
import app.support.c_2;

import pb.h_2;

public final class ScarAdLoader extends h_2 {
  public y8.b_2 adCache;

  public ScarAdLoader(pb.c_2 errorHandler) {
    super(errorHandler);
    // adCache is assigned inside the argument, so the same cache object is kept here and also
    // wrapped into the inherited field a.
    this.a = new yb.b_2(this.adCache = new y8.b_2(2));

  }
  @Override
  public final void a(
      Context context, rb.c_2 request, ScarInterstitialAdHandler adHandler) {
    xb.b_2 ad =
        new xb.b_2(
            context, (e6.b_2) adCache.b(request.a), request, d, adHandler);
    // Loading is deferred to c_2.M, and this method returns before the ad is stored.
    c_2.M(new InterstitialLoadTask(this, ad, request));
  }
  @Override
  public final void b(
      Context context, rb.c_2 request, ScarRewardedAdHandler adHandler) {
    xb.d_2 ad =
        new xb.d_2(
            context, (e6.b_2) adCache.b(request.a), request, d);
    c_2.M(new RewardedLoadTask(this, ad, request));
  }
}
