/*
 * Builds ActivityRetainedComponent instances for the singleton component it was created with. The
 * saved-state holder setter stores its argument and returns this, so calls can be chained before
 * build.
 */
package app.base;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ApplicationContextModule implements ActivityRetainedComponentBuilder {

    public final SingletonComponent singletonModule;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ApplicationContextModule(SingletonComponent singletonComponent) {
        this.singletonModule = singletonComponent;
    }

    @Override
    public ApplicationContextModule savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build yields a new retained component, and with it a new retained lifecycle.
        return new ActivityRetainedComponent(this.singletonModule);
    }
}
