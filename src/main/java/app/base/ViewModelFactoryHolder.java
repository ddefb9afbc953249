package app.base;

public final class ViewModelFactoryHolder {

    public final ViewModelComponent viewModelComponent;

    public ViewModelFactoryHolder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
