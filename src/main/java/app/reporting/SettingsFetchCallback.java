package app.reporting;

import android.util.Log;

/** A callback which will be called to log error if fetching settings is not successful. */
public final class SettingsFetchCallback implements n7.a_2<Void, Object> {
  public SettingsFetchCallback() {}

  @Override
  public final Object f(n7.g_2<Void> task) throws Exception {
    // Only a failed task is logged. The result is null in both cases.
    if (!task.q()) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", task.l());
    }
    return null;
  }
}
