/*
 * Gathers many fragment-level injector and entry-point interfaces, including HomeInjector, into
 * one abstract type. One object of this type can then be cast to whichever interface a caller
 * needs. It declares no members of its own; every method comes from the interfaces it implements.
 */
package app.base;

import mydata.HiltInjectable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.image.InjectableFragment;

import app.navigation.HomeInjector;

import app.premium.AfterResultEntryPoint;
import app.premium.GetPremiumEntryPoint;

public abstract class AppEntryPoints implements
        app.fragment.FragmentInjector,
        ui.FragmentInjector,
        app.sketch.options.FragmentInjector,
        app.ui.clicks2.SketchFragmentInjector,
        InjectableFragment,
        AfterResultEntryPoint,
        GetPremiumEntryPoint,
        HomeInjector,
        app.imagegen.inject.FragmentInjector,
        HiltInjectable,
        gallery.FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent {
}
