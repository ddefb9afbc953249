/*
 * Maps each of 18 view-model class names to a provider that builds that view model on demand. The
 * constructor creates one indexed ViewModelProvider per view model. ViewModelProvider.get switches
 * on the index and calls the matching constructor with the application context and the
 * repositories from the SingletonComponent. getHiltViewModelMap packs the providers under their
 * class names into a class-keyed map, and getHiltViewModelAssistedMap returns none. These
 * providers are not wrapped in DoubleCheck, so every get makes a new view model, while the
 * repositories it receives are shared singletons.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import com.privolor.wavesomeai.ui.main.MainViewModel;
import com.privolor.wavesomeai.ui.policy.GdprAndPolicyViewModel;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchViewModel;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsViewModel;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptViewModel;
import com.privolor.wavesomeai.ui.screens.debug.DebugViewModel;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselViewModel;
import com.privolor.wavesomeai.ui.screens.dialogs.exit.ExitAppViewModel;
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel;
import com.privolor.wavesomeai.ui.screens.home.HomeViewModel;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorViewModel;
import com.privolor.wavesomeai.ui.screens.menu.MenuViewModel;
import com.privolor.wavesomeai.ui.screens.menu.about.AboutViewModel;
import com.privolor.wavesomeai.ui.screens.menu.settings.SettingsViewModel;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataViewModel;
import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryViewModel;
import com.privolor.wavesomeai.ui.screens.splash.SplashViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactoryMap extends ViewEntryPoints {

    /**
     * One field per view model; the index set in the constructor selects its case in
     * ViewModelProvider.get.
     */
    public ViewModelProvider aboutProvider;
    public ViewModelProvider debugProvider;
    public ViewModelProvider detailCarouselProvider;
    public ViewModelProvider downloadProvider;
    public ViewModelProvider exitAppProvider;
    public ViewModelProvider gdprProvider;
    public ViewModelProvider getPremiumProvider;
    public ViewModelProvider homeProvider;
    public ViewModelProvider imageGeneratorProvider;
    public ViewModelProvider mainProvider;
    public ViewModelProvider menuProvider;
    public ViewModelProvider myDataProvider;
    public ViewModelProvider myGalleryProvider;
    public ViewModelProvider promptProvider;
    public ViewModelProvider settingsProvider;
    public ViewModelProvider sketchOptionsProvider;
    public ViewModelProvider sketchProvider;
    public ViewModelProvider splashProvider;

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each name must match the class its provider builds and the name list in
        // ViewModelComponent. A provider under the wrong key would hand out a view model of the
        // wrong type.
        MapBuilder<String, Provider<ViewModel>> viewModelProviders = MapBuilder.newMapBuilder(18);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.menu.about.AboutViewModel", aboutProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.debug.DebugViewModel", debugProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.detail.DetailCarouselViewModel", detailCarouselProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.download.DownloadViewModel", downloadProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.dialogs.exit.ExitAppViewModel", exitAppProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.policy.GdprAndPolicyViewModel", gdprProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel", getPremiumProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.home.HomeViewModel", homeProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorViewModel", imageGeneratorProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.main.MainViewModel", mainProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.menu.MenuViewModel", menuProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataViewModel", myDataProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryViewModel", myGalleryProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.createimage.text.PromptViewModel", promptProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.menu.settings.SettingsViewModel", settingsProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsViewModel", sketchOptionsProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchViewModel", sketchProvider);
        viewModelProviders.put("com.privolor.wavesomeai.ui.screens.splash.SplashViewModel", splashProvider);
        // A new map is built on every call, but the providers in it are the same field objects
        // each time.
        return LazyClassKeyMap.of(viewModelProviders.build());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, because every view model here is built from injected values alone, with no
        // assisted arguments.
        return Collections.emptyMap();
    }

    /**
     * Only the singleton component is kept by the providers; each one reads the context through
     * its appModule.
     */
    public ViewModelFactoryMap(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // Indices 0 to 17 must line up with the cases in ViewModelProvider.get. Adding a view
        // model needs a new field, a new index, a new case, and a new entry in both name lists.
        aboutProvider = new ViewModelProvider(singletonComponent, 0);
        debugProvider = new ViewModelProvider(singletonComponent, 1);
        detailCarouselProvider = new ViewModelProvider(singletonComponent, 2);
        downloadProvider = new ViewModelProvider(singletonComponent, 3);
        exitAppProvider = new ViewModelProvider(singletonComponent, 4);
        gdprProvider = new ViewModelProvider(singletonComponent, 5);
        getPremiumProvider = new ViewModelProvider(singletonComponent, 6);
        homeProvider = new ViewModelProvider(singletonComponent, 7);
        imageGeneratorProvider = new ViewModelProvider(singletonComponent, 8);
        mainProvider = new ViewModelProvider(singletonComponent, 9);
        menuProvider = new ViewModelProvider(singletonComponent, 10);
        myDataProvider = new ViewModelProvider(singletonComponent, 11);
        myGalleryProvider = new ViewModelProvider(singletonComponent, 12);
        promptProvider = new ViewModelProvider(singletonComponent, 13);
        settingsProvider = new ViewModelProvider(singletonComponent, 14);
        sketchOptionsProvider = new ViewModelProvider(singletonComponent, 15);
        sketchProvider = new ViewModelProvider(singletonComponent, 16);
        splashProvider = new ViewModelProvider(singletonComponent, 17);
    }

    /**
     * One indexed provider class is shared by all 18 view models. At each get it reads the
     * singleton component's context and memoized repository providers, so every view model it
     * builds receives the same repository instances.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final SingletonComponent singletonModule;
        public final int index;

        /**
         * The (T) cast is unchecked, so a provider read under the wrong type fails only where the
         * result is used, with a ClassCastException.
         */
        @Override // inject.Provider
        public final T get() {
            switch (this.index) {
                case 0:
                    // Cases 0, 1, 4, 5, 6, 10 and 12 need only the context, so building them never
                    // creates the network stack.
                    return (T) new AboutViewModel(this.singletonModule.appModule.applicationContext);
                case 1:
                    return (T) new DebugViewModel(this.singletonModule.appModule.applicationContext);
                case 2:
                    // Cases 2, 3, 7, 8, 13 and 15 take the context plus both repositories. The
                    // first repository request builds the whole Retrofit chain, and later requests
                    // reuse it.
                    return (T) new DetailCarouselViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.remoteRepositoryProvider.get(), this.singletonModule.repositoryProvider.get());
                case 3:
                    return (T) new DownloadViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.remoteRepositoryProvider.get(), this.singletonModule.repositoryProvider.get());
                case 4:
                    return (T) new ExitAppViewModel(this.singletonModule.appModule.applicationContext);
                case 5:
                    return (T) new GdprAndPolicyViewModel(this.singletonModule.appModule.applicationContext);
                case 6:
                    return (T) new GetPremiumViewModel(this.singletonModule.appModule.applicationContext);
                case 7:
                    return (T) new HomeViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.remoteRepositoryProvider.get(), this.singletonModule.repositoryProvider.get());
                case 8:
                    return (T) new ImageGeneratorViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.remoteRepositoryProvider.get(), this.singletonModule.repositoryProvider.get());
                case 9:
                    // Main and Splash, cases 9 and 17, take the context and only the user
                    // repository.
                    return (T) new MainViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.repositoryProvider.get());
                case 10:
                    return (T) new MenuViewModel(this.singletonModule.appModule.applicationContext);
                case 11:
                    // MyData takes only the user repository and no context.
                    return (T) new MyDataViewModel(this.singletonModule.repositoryProvider.get());
                case 12:
                    return (T) new MyGalleryViewModel(this.singletonModule.appModule.applicationContext);
                case 13:
                    return (T) new PromptViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.remoteRepositoryProvider.get(), this.singletonModule.repositoryProvider.get());
                case 14:
                    // Settings is built with no dependencies.
                    return (T) new SettingsViewModel();
                case 15:
                    return (T) new SketchOptionsViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.remoteRepositoryProvider.get(), this.singletonModule.repositoryProvider.get());
                case 16:
                    // Sketch takes the context and only the AI repository.
                    return (T) new SketchViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.remoteRepositoryProvider.get());
                case 17:
                    return (T) new SplashViewModel(this.singletonModule.appModule.applicationContext, this.singletonModule.repositoryProvider.get());
                default:
                    // Reached only for an index outside 0 to 17.
                    throw new AssertionError(this.index);
            }
        }

        /**
         * The index is fixed at construction, so a given provider always builds the same
         * view-model class.
         */
        public ViewModelProvider(SingletonComponent singletonComponent, int i) {
            this.singletonModule = singletonComponent;
            this.index = i;
        }
    }
}
