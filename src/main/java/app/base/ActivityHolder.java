package app.base;

import android.app.Activity;

public final class ActivityHolder {

    public Activity activity;
    public final SingletonComponent singletonModule;
    public final ActivityRetainedComponent activityRetainedModule;

    public ActivityHolder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonModule = singletonComponent;
        this.activityRetainedModule = activityRetainedComponent;
    }
}
