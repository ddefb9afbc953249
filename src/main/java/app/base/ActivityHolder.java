/*
 * Builds the per-activity component: it stores the activity it is given, and builds a
 * ViewModelComponent that shares the singleton and activity-retained components passed to its
 * constructor.
 */
package app.base;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityHolder implements ActivityComponentBuilder {

    public Activity activity;
    public final SingletonComponent singletonModule;
    public final ActivityRetainedComponent activityRetainedModule;

    public ActivityHolder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonModule = singletonComponent;
        this.activityRetainedModule = activityRetainedComponent;
    }

    @Override
    public ActivityHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Each call creates a new ViewModelComponent; nothing is cached in this builder.
     */
    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(this.singletonModule, this.activityRetainedModule);
    }
}
