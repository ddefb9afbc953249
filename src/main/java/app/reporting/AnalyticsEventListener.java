package app.reporting;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

/**
 * Routes analytics listener messages to a receiver chosen by the event's origin.
 */
public final class AnalyticsEventListener implements f9.a_2.a_3 {

  /** Receives events whose origin is "clx". */
  public k9.b_2 crashlyticsReceiver;

  /** Receives all other events. */
  public k9.b_2 appReceiver;

  public final void a(int type, Bundle extras) {
    String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
            Integer.valueOf(type), extras);
    // Level 2 is Log.VERBOSE. The message string is built even when verbose logging is off.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    String eventName = extras.getString("name");
    // Messages without a "name" entry are dropped.
    if (eventName != null) {
      Bundle eventParams = extras.getBundle("params");
      // Missing params become an empty Bundle, so the origin check and the receiver get a non-null
      // value.
      if (eventParams == null) {
        eventParams = new Bundle();
      }

      // Dispatch to destination handler.
      k9.b_2 destinationReceiver;
      if ("clx".equals(eventParams.getString("_o"))) {
        destinationReceiver = crashlyticsReceiver;
      } else {
        destinationReceiver = appReceiver;
      }

      // An unset receiver silently drops the event.
      if (destinationReceiver != null) {
        destinationReceiver.b(eventParams, eventName);
      }
    }
  }
}
