/*
 * Relays Unity ads interstitial events to a gy mediation listener, chosen by ordinal. Ordinals 0,
 * 1 and 3 go straight to gy's f, g and a methods. Ordinals 2 and 4 run the main-thread check, log
 * the click or leave-application call, and invoke a method on gy's field a, logging any
 * RemoteException. A null listener or any other ordinal does nothing.
 */
package mediation;

import android.os.RemoteException;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import p6.g_2;

import app.ads4.d50;
import app.ads4.gy;

import z5.q_2;

public final class InterstitialEventForwarder {
  public final q_2 listener;
  public final MediationInterstitialAdapter interstitialAdapter;

  public InterstitialEventForwarder(q_2 listener, MediationInterstitialAdapter interstitialAdapter) {
    this.listener = listener;
    this.interstitialAdapter = interstitialAdapter;
  }


  public final void onAdEvent(UnityAdsAdapterUtils.AdEvent event) {
    if (this.listener == null) {
      // Do nothing if there's no listener.
    } else {
      // The mapping relies on the declaration order of AdEvent, and the listener must be a gy or
      // the casts fail.
      switch(event.ordinal()) {
        case 0 :
          ((gy)this.listener).f();
          break;
        case 1 :
          ((gy)this.listener).g();
          break;
        case 2 : {
          gy gmsListener = (gy) this.listener;
          g_2.d("#008 Must be called on the main UI thread.");
          d50.b("Adapter called onAdClicked.");
          try {
            gmsListener.a.c();
          } catch (RemoteException e) {
            d50.i("#007 Could not call remote method.", e);
          }
          break;
        }
        case 3 :
          ((gy)this.listener).a();
          break;
        // This is the last case, so its missing break has no effect.
        case 4 : {
          gy gmsListener = (gy) this.listener;
          g_2.d("#008 Must be called on the main UI thread.");
          d50.b("Adapter called onAdLeftApplication.");
          try {
            gmsListener.a.N();
          } catch (RemoteException e) {
            d50.i("#007 Could not call remote method.", e);
          }
        }
      }

    }
  }
}
