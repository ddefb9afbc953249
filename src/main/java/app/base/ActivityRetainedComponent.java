package app.base;

import cache.Providers;
import componentsupport.ActivityRetainedLifecycleImpl;
import inject.Provider;
import retained.ActivityRetainedLifecycle;

public final class ActivityRetainedComponent extends FragmentEntryPoints {

    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonModule;
    public Provider<ActivityRetainedLifecycle> componentProvider;

    @Override
    public final ActivityRetainedLifecycle getComponent() {
        return componentProvider.get();
    }

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonModule = singletonComponent;
        this.componentProvider = Providers.cache(new ComponentProvider<>());
    }

    public static final class ComponentProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new ActivityRetainedLifecycleImpl();
        }
    }

    @Override
    public final ActivityHolder createActivityBuilder() {
        return new ActivityHolder(this.singletonModule, this.self);
    }
}
