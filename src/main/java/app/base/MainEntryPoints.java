/*
 * Joins the activity injector, the activity component, the default view-model factory entry point
 * and the fragment component builder entry point into one memberless abstract type.
 */
package app.base;

import app.nav.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainEntryPoints implements
        ActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
