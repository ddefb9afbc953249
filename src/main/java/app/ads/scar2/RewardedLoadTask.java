/*
 * Starts loading one rewarded ad when run, and on the load callback stores that ad in the loader's
 * b under the request's key a.
 */
package app.ads.scar2;

public final class RewardedLoadTask implements Runnable {
  public final rb.c_2 request;
  public final xb.d_2 ad;
  public final ScarAdLoader loader;

  public RewardedLoadTask(
      ScarAdLoader loader, xb.d_2 ad, rb.c_2 request) {
    this.loader = loader;
    this.ad = ad;
    this.request = request;
  }

  @Override
  public final void run() {
    ad.b(
        new rb.b_2() {
          @Override
          public final void onAdLoaded() {
            // This runs only inside onAdLoaded, so b gets the ad only after the load reports
            // success.
            loader.b.put(
                request.a,
                ad);
          }
        });
  }
}
