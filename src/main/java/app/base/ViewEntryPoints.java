package app.base;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.hilt.GeneratedComponent;

/**
 * Exposes the view model factory entry point through one component type.
 */
public abstract class ViewEntryPoints implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
