/*
 * Relays Unity ads banner events to a mediation listener, chosen by the event's ordinal. For
 * ordinals 0 through 4 it casts the listener to gy, runs g_2.d with a main-thread message, and
 * logs which callback the adapter called through d50.b. It then calls one method on gy's field a,
 * logging any RemoteException through d50.i without rethrowing it. A null listener or any other
 * ordinal does nothing.
 */
package mediation;

import android.os.RemoteException;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import p6.g_2;

import app.ads4.d50;
import app.ads4.gy;

import z5.k_2;

public final class BannerEventForwarder {
  public final k_2 listener;
  public final MediationBannerAdapter bannerAdapter;

  public BannerEventForwarder(k_2 listener, MediationBannerAdapter bannerAdapter) {
    this.listener = listener;
    this.bannerAdapter = bannerAdapter;
  }

  public final void onAdEvent(UnityAdsAdapterUtils.AdEvent event) {
    if (this.listener == null) {
      // Do nothing if there's no listener.
    } else {
      // The cases depend on the declaration order of AdEvent, so reordering that enum changes
      // which callback each event reaches.
      switch(event.ordinal()) {
        case 0: {
          // The listener must actually be a gy; any other k_2 fails this cast.
          gy gmsListener = (gy) this.listener;
          g_2.d("#008 Must be called on the main UI thread.");
          d50.b("Adapter called onAdLoaded.");
          try {
            // Ordinal 0 is logged as onAdLoaded and forwarded through a.O.
            gmsListener.a.O();
          } catch (RemoteException e) {
            d50.i("#007 Could not call remote method.", e);
          }
          break;
        }
        case 1: {
          gy gmsListener = (gy) this.listener;
          g_2.d("#008 Must be called on the main UI thread.");
          d50.b("Adapter called onAdOpened.");
          try {
            // Ordinal 1 is logged as onAdOpened and forwarded through a.L.
            gmsListener.a.L();
          } catch (RemoteException e) {
            d50.i("#007 Could not call remote method.", e);
          }
          break;
        }
        case 2: {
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
        case 3: {
          gy gmsListener = (gy) this.listener;
          g_2.d("#008 Must be called on the main UI thread.");
          d50.b("Adapter called onAdClosed.");
          try {
            // Ordinal 3 is logged as onAdClosed and forwarded through a.E.
            gmsListener.a.E();
          } catch (RemoteException e) {
            d50.i("#007 Could not call remote method.", e);
          }
          break;
        }
        // This last case has no break, but nothing follows it to fall into.
        case 4: {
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
