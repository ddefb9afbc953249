/*
 * Per-activity component that feeds Hilt's view-model factory machinery. Each
 * getHiltInternalFactoryFactory call builds the set of 18 view-model class names, turns it into a
 * name-keyed map of TRUE flags, and pairs that map with a new ViewModelInjector sharing the
 * singleton and retained components. It also creates fragment-component builders that share those
 * components and itself. onStart and inject have empty bodies.
 */
package app.base;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SetBuilder;

public final class ViewModelComponent extends MainEntryPoints {

    public final ViewModelComponent self = this;
    public final SingletonComponent singletonModule;
    public final ActivityRetainedComponent activityRetainedModule;

    public final void onStart() {
    }

    @Override
    public final void inject() {
    }

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonModule = singletonComponent;
        this.activityRetainedModule = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The 18 is the expected size. These names must stay identical to the keys in
        // ViewModelFactoryMap.getHiltViewModelMap, which supplies the provider for each name.
        SetBuilder<String> viewModelKeys = SetBuilder.newSetBuilder(18);
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.menu.about.AboutViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.debug.DebugViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.detail.DetailCarouselViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.download.DownloadViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.dialogs.exit.ExitAppViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.policy.GdprAndPolicyViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.home.HomeViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.main.MainViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.menu.MenuViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.createimage.text.PromptViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.menu.settings.SettingsViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchViewModel");
        viewModelKeys.add("com.privolor.wavesomeai.ui.screens.splash.SplashViewModel");
        Set<String> set = viewModelKeys.build();
        // Every name maps to TRUE; the set supplies the keys and the value carries no other
        // choice.
        Map<String, Boolean> keys = new HashMap<>();
        for (String key : set) {
            keys.put(key, Boolean.TRUE);
        }
        ViewModelInjector injector = new ViewModelInjector(this.singletonModule, this.activityRetainedModule);
        // LazyClassKeyMap presents the string-keyed map as one keyed by class. Nothing is cached:
        // every call makes a new map and a new injector.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), injector);
    }

    @Override
    public final ViewModelFactoryHolder fragmentComponentBuilder() {
        // Each call returns a new fragment builder tied to this component.
        return new ViewModelFactoryHolder(this.singletonModule, this.activityRetainedModule, this.self);
    }
}
