/*
 * Looks up the registered crash-reporting component and switches report collection on or off. The
 * choice is saved in SharedPreferences, and the held completion state is updated under two nested
 * locks.
 */
package app.reporting;

import android.content.SharedPreferences;

import m9.u_2;
import m9.y_2;

/**
 * Entry point for toggling crash report collection.
 */
public final class Crashlytics {
  public final u_2 core;

  public Crashlytics(u_2 core) {
    this.core = core;
  }

  /**
   * Returns an instance of {@code Crashlytics}.
   */
  public static Crashlytics getInstance() {
    Crashlytics crashlytics = (Crashlytics)
            b9.d_2
                    .c()
                    .b(Crashlytics.class);
    // A missing registration fails fast rather than returning null to the caller.
    if (crashlytics == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    return crashlytics;
  }

  public void setCollectionEnabled(boolean enabled) {
    Boolean enabledValue = enabled;
    y_2 dataCollection = core.b;
    synchronized (dataCollection) {
      // enabledValue is boxed from a primitive, so it is never null here and only the
      // explicit-value branches run from this method.
      if (enabledValue != null) {
        dataCollection.f = false;
      }
      Boolean effectiveValue;
      if (enabledValue != null) {
        effectiveValue = enabledValue;
      } else {
        b9.d_2 app = dataCollection.b;
        app.a();
        effectiveValue = dataCollection.a(app.a);
      }
      // Kept in memory as well as persisted, so later reads need not touch preferences.
      dataCollection.g = effectiveValue;
      SharedPreferences.Editor editor = dataCollection.a.edit();
      if (enabledValue != null) {
        editor.putBoolean("firebase_crashlytics_collection_enabled", enabledValue);
      } else {
        editor.remove("firebase_crashlytics_collection_enabled");
      }
      editor.apply();
      // When collection becomes enabled, the pending d is completed once and e records that. When
      // it becomes disabled after completion, d is replaced by a new instance and e is cleared, so
      // a later enable completes the new one.
      synchronized (dataCollection.c) {
        if (dataCollection.b()) {
          if (!dataCollection.e) {
            dataCollection.d.d(null);
            dataCollection.e = true;
          }
        } else if (dataCollection.e) {
          dataCollection.d = new n7.h_2<>();
          dataCollection.e = false;
        }
      }
    }
  }
}
