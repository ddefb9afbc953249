package app.base;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import componentsupport.HiltViewModelFactories;
import handlers.AdEventHandler;

public final class ViewModelComponent extends MainEntryPoints {

    public final ViewModelComponent self = this;
    public final SingletonComponent singletonModule;
    public final ActivityRetainedComponent activityRetainedModule;

    @Override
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
    public final HiltViewModelFactories.Factory getViewModelFactory() {
        AdEventHandler viewModelKeys = new AdEventHandler(0);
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
        Set set = ((List) viewModelKeys.items).isEmpty() ? Collections.emptySet()
                : ((List) viewModelKeys.items).size() == 1 ? Collections.singleton(((List) viewModelKeys.items).get(0))
                : Collections.unmodifiableSet(new HashSet<>((List) viewModelKeys.items));
        ViewModelInjector injector = new ViewModelInjector(this.singletonModule, this.activityRetainedModule);
        return new HiltViewModelFactories.Factory(set, injector);
    }

    @Override
    public final ViewModelFactoryHolder createSavedStateBuilder() {
        return new ViewModelFactoryHolder(this.singletonModule, this.activityRetainedModule, this.self);
    }
}
