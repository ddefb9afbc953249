package app.base;

import application.BaseApplication;

import app.hilt.GeneratedComponentManager;

/**
 * Application base whose dependency component lives in componentManager; generatedComponent()
 * always hands out that same manager's component.
 */
public abstract class BaseWavesomeApp extends BaseApplication implements GeneratedComponentManager {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects the application once, before the rest of the start-up runs.
        if (!injected) {
            // The flag is raised first, so any later onCreate call skips straight to
            // super.onCreate().
            injected = true;
            ((WavesomeAppInjector) generatedComponent()).injectWavesomeApp();
        }
        super.onCreate();
    }
}
