package app.base;

public final class ApplicationContextModule {

    public final SingletonComponent singletonModule;

    public ApplicationContextModule(SingletonComponent singletonComponent) {
        this.singletonModule = singletonComponent;
    }
}
