/*
 * Activity-retained scope of the component tree. It keeps one retained lifecycle, made on first
 * request and reused after that, and it hands out activity-component builders that share its
 * singleton component and itself.
 */
package app.base;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent extends FragmentEntryPoints {

    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonModule;
    public Provider<ActivityRetainedLifecycle> componentProvider;

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return componentProvider.get();
    }

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonModule = singletonComponent;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every later
        // getActivityRetainedLifecycle call on this component returns that same object.
        this.componentProvider = DoubleCheck.provider(new ComponentProvider<>());
    }

    public static final class ComponentProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    @Override
    public final ActivityHolder activityComponentBuilder() {
        // Each call returns a fresh builder.
        return new ActivityHolder(this.singletonModule, this.self);
    }
}
