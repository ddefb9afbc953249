package app.base;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelInjector implements ViewModelComponentBuilder {

    public final SingletonComponent singletonModule;
    public final ActivityRetainedComponent activityRetainedModule;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelInjector(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonModule = singletonComponent;
        this.activityRetainedModule = activityRetainedComponent;
    }

    @Override
    public ViewModelInjector savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelInjector viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelFactoryMap build() {
        return new ViewModelFactoryMap(this.singletonModule, this.activityRetainedModule);
    }
}
