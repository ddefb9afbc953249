package app.base;

import mydata.HiltInjectable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.GeneratedComponent;

import app.image.InjectableFragment;

import app.navigation.HomeInjector;

import app.premium.AfterResultEntryPoint;
import app.premium.GetPremiumEntryPoint;

/**
 * Gathers the fragment injector interfaces into one type. HiltBaseFragment casts its component to
 * HomeInjector, one of these, so dropping a listed interface breaks that cast at run time.
 */
public abstract class AppEntryPoints implements
        events.FragmentInjector,
        parentactivity.FragmentInjector,
        overlay.FragmentInjector,
        sketch.FragmentInjector,
        InjectableFragment,
        api.FragmentInjector,
        homenavigation.FragmentInjector,
        AfterResultEntryPoint,
        GetPremiumEntryPoint,
        HomeInjector,
        imagegenerator.FragmentInjector,
        wall.FragmentInjector,
        wallhooks.FragmentInjector,
        noanalytics.FragmentInjector,
        HiltInjectable,
        gallery.FragmentInjector,
        publishing.FragmentInjector,
        publication.FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
