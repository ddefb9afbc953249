/*
 * Makes the application its own component manager. The supplier builds the singleton component
 * from the network module and an app-context module that wraps this application. onCreate() casts
 * that component to WavesomeAppInjector and injects the application before the base class start-up
 * runs. The injected flag keeps that injection to a single run even if onCreate() is entered
 * again.
 */
package app.base;

import application.BaseApplication;

import dagger.hilt.internal.GeneratedComponentManager;

import appcontext.AppModule;
import network.HiltModule;

public abstract class BaseWavesomeApp extends BaseApplication implements GeneratedComponentManager {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    // The manager calls get() to build the component; BaseWavesomeApp.this, not
                    // the anonymous supplier, is passed to the module as the application.
                    return new SingletonComponent(new HiltModule(), new AppModule(BaseWavesomeApp.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects the application once, before the rest of the start-up runs.
        if (!injected) {
            injected = true;
            ((WavesomeAppInjector) generatedComponent()).injectWavesomeApp();
        }
        super.onCreate();
    }
}
