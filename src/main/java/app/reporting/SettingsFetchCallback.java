package app.reporting;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** A callback which will be called to log error if fetching settings is not successful. */
public final class SettingsFetchCallback implements Continuation<Void, Object> {
  public SettingsFetchCallback() {}

  @Override
  public final Object then(Task<Void> task) throws Exception {
    // Only a failed task is logged. The result is null in both cases.
    if (!task.isSuccessful()) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
    }
    return null;
  }
}
