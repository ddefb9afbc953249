/*
 * Maps Unity ads rewarded events, by ordinal, to v_2 listener callbacks. Ordinals 0 and 4 are
 * ignored, as are ordinals above 8 and a null listener.
 */
package mediation;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;

import w4.b_2;

import z5.v_2;

public final class RewardedEventForwarder {
  public final v_2 listener;

  public RewardedEventForwarder(v_2 listener) {
    this.listener = listener;
  }

  public final void onAdEvent(UnityAdsAdapterUtils.AdEvent event) {
    if (this.listener == null) {
      // Do nothing if there's no listener.
    } else {
      // This covers ordinals up to 8, more than the banner and interstitial forwarders handle.
      switch(event.ordinal()) {
        case 0:
          break;
        case 1:
          this.listener.onAdOpened();
          break;
        case 2:
          this.listener.e();
          break;
        case 3:
          this.listener.onAdClosed();
          break;
        case 4:
          break;
        case 5:
          this.listener.d();
          break;
        case 6:
          this.listener.c();
          break;
        case 7:
          // Ordinal 7 passes a newly built w4.b_2 object to the listener's b.
          this.listener.b(new b_2());
          break;
        case 8:
          this.listener.onVideoComplete();
      }

    }
  }
}
