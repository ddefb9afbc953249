package app.base;

import builder.Injector;

public final class ViewModelInjector implements Injector {

    public final SingletonComponent singletonModule;
    public final ActivityRetainedComponent activityRetainedModule;

    public ViewModelInjector(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonModule = singletonComponent;
        this.activityRetainedModule = activityRetainedComponent;
    }
}
