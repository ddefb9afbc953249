package app.base;

import app.nav.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.GeneratedComponent;

/**
 * Gathers the activity-level injector interfaces into one type for casting.
 */
public abstract class MainEntryPoints implements
        ActivityInjector,
        app.nav.ActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2,
        GeneratedComponent {
}
