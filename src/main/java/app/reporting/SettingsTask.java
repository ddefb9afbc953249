/*
 * A Callable that, when enabled, hands the settings work for a controller and provider to the
 * controller's executor.
 */
package app.reporting;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import m9.g0_2;
import m9.s_2;
import m9.u_2;

/**
 * A {@code Callable} which, when enabled, runs the settings work on the controller's executor.
 */
public final class SettingsTask implements Callable {
  public final boolean enabled;
  public final u_2 controller;
  public final com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider;

  public SettingsTask(
          boolean enabled,
          u_2 controller,
          com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider) {
    this.enabled = enabled;
    this.controller = controller;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object call() throws Exception {
      // When disabled, nothing is scheduled.
      if (enabled) {
              Executor executor = controller.l;
              s_2 work = new s_2(controller, settingsProvider);
              // The completion object is not passed back to the caller, and call returns null
              // whether or not the work succeeds.
              n7.h_2 completion = new n7.h_2<>();
              executor.execute(new g0_2(work, completion));
          }
    return null;
  }
}
