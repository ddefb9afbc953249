/*
 * Wires the asset pack provider graph in the constructor and keeps the results in public fields,
 * wrapping each factory in Providers.cached. Each factory receives providers created before it, so
 * the order of statements follows the dependencies. Two DelegateFactory placeholders,
 * packNameHolder and listenerHolder, let earlier factories depend on providers that are built
 * later. Each holder's delegate is assigned once further down, after a check that throws
 * IllegalStateException if it is already set.
 */
package app.oblanex;

import java.util.concurrent.Executor;

import adcache.AdCache;
import app.ads4.ExtractionServiceFactory;
import app.ads4.StateUpdaterFactory;
import app.ads4.StorageFactory;
import appinfo.AppStateFactory;
import appstate.AppState;
import binding.ManagerBindingFactory;
import flags.FlagFactory;
import indexed.IndexedFactory;
import inject.DelegateFactory;
import inject.Provider;
import inject.Providers;
import location.LocationFactory;
import session.PackStateFactory;
import status.StatusFactory;
import switching.SwitchFactory;
import threading.ExecutorFactory;
import verification.VerifierFactory;
import versioncache.VersionCacheFactory;

public final class AssetPackGraph {

    public Provider<AppVersionCache> packageStateCache;

    public Provider<com.google.android.play.core.assetpacks.c_2> packManagerProvider;

    public Provider<PackState> packStateProvider;

    public Provider<com.google.android.play.core.assetpacks.a_2> packStateMapProvider;

    public Provider<String> packNameProvider;

    /**
     * Placeholder handed to StorageFactory, StateUpdaterFactory, ExtractionServiceFactory,
     * LocationFactory, the pack path IndexedFactory, AssetPackFactory, ListenerFactory and the c_2
     * factory before its real provider exists. The constructor finally fills it with
     * packStatesProvider.
     */
    public DelegateFactory packNameHolder;

    public Provider<Executor> executorProvider;

    public Provider<com.google.android.play.core.assetpacks.i_2> storageProvider;

    /**
     * Placeholder handed to StateUpdaterFactory, PackStatusFactory and the c_2 factory. Its
     * delegate becomes assetPackListener, which is built from packNameHolder among other
     * providers.
     */
    public DelegateFactory listenerHolder;

    public Provider<com.google.android.play.core.assetpacks.g_2> stateUpdateProvider;

    public Provider<com.google.android.play.core.assetpacks.p_2> extractionProvider;

    public Provider<com.google.android.play.core.assetpacks.k_2> verificationProvider;

    public Provider<com.google.android.play.core.assetpacks.l_2> extractionServiceProvider;

    public Provider<AppState> appStateProvider;

    public Provider<com.google.android.play.core.assetpacks.m_2> locationProvider;

    public Provider<com.google.android.play.core.assetpacks.h_2> assetPackManagerProvider;

    public Provider<StatusRegistry> statesProvider;

    public Provider<AssetPackManager> managerProvider;

    public final AssetPackModule module;

    public ContextProvider daggerModule;

    public AssetPackGraph(final AssetPackModule module) {

        this.module = module;

        // One ContextProvider wraps the module and is shared by every factory below that takes the
        // module, so they all see the same instance.
        daggerModule = new ContextProvider(module);
        packageStateCache = Providers.cached(new VersionCacheFactory(daggerModule));

        packManagerProvider = Providers.cached(new androidx.appcompat.widget.k_2(6, daggerModule, this.packageStateCache));

        packStateProvider = Providers.cached(PackStateFactory.instance);

        packStateMapProvider = Providers.cached(new PackStateMapFactory(daggerModule, this.packStateProvider));

        packNameProvider = Providers.cached(new IndexedFactory(1, daggerModule));

        packNameHolder = new DelegateFactory<>();

        executorProvider = Providers.cached(ExecutorFactory.instance);

        storageProvider = Providers.cached(new StorageFactory(this.packManagerProvider, this.packNameHolder, this.packStateProvider, this.executorProvider));

        listenerHolder = new DelegateFactory<>();

        stateUpdateProvider = Providers.cached(new StateUpdaterFactory(this.packManagerProvider, this.packNameHolder, this.listenerHolder, this.packStateProvider));

        extractionProvider = Providers.cached(new SwitchFactory(10, packManagerProvider));

        verificationProvider = Providers.cached(new VerifierFactory(packManagerProvider));

        extractionServiceProvider = Providers.cached(new ExtractionServiceFactory(packManagerProvider, packNameHolder, storageProvider, executorProvider, packStateProvider));

        appStateProvider = Providers.cached(AppStateFactory.instance);

        locationProvider = Providers.cached(new LocationFactory(packManagerProvider, packNameHolder, appStateProvider));

        Provider packPathProvider =
                Providers.cached(new IndexedFactory(0, packNameHolder));

        Provider downloadProvider =
                Providers.cached(
                        new SwitchingFactory(storageProvider, packManagerProvider, packPathProvider, 0));

        // packNameHolder is still empty when it is passed here, in the AssetPackService slot that
        // AssetPackFactory hands on through Providers.lazy rather than resolving.
        assetPackManagerProvider =
                Providers.cached(
                        new AssetPackFactory(
                                storageProvider,
                                packNameHolder,
                                stateUpdateProvider,
                                extractionProvider,
                                verificationProvider,
                                extractionServiceProvider,
                                locationProvider,
                                downloadProvider));

        statesProvider =
                Providers.cached(
                        StatusFactory.instance);

        Provider isPreviousProvider =
                Providers.cached(
                        FlagFactory.instance);

        // ListenerFactory takes assetPackManagerProvider, so it must come after AssetPackFactory.
        // It is the provider that then fills listenerHolder.
        Provider assetPackListener =
                Providers.cached(
                        new ListenerFactory(
                                this.daggerModule,
                                this.storageProvider,
                                this.assetPackManagerProvider,
                                this.packNameHolder,
                                this.packStateProvider,
                                this.statesProvider,
                                this.appStateProvider,
                                this.executorProvider,
                                isPreviousProvider));

        // Each holder may receive a delegate only once. This guard makes a second assignment fail
        // loudly instead of silently replacing the first one.
        if (this.listenerHolder.delegate != null) {
            throw new IllegalStateException();
        }
        this.listenerHolder.delegate = assetPackListener;

        Provider packStatusProvider =
                Providers.cached(
                        new PackStatusFactory(
                                this.packNameProvider,
                                this.listenerHolder,
                                this.packStateProvider,
                                this.daggerModule,
                                this.packageStateCache,
                                this.executorProvider));

        // packStatesProvider depends on packStatusProvider, which already holds listenerHolder,
        // and this is why listenerHolder was filled first. The new provider is the one that closes
        // packNameHolder.
        Provider packStatesProvider =
                Providers.cached(
                        new SwitchingFactory(this.daggerModule, this.packStateMapProvider, packStatusProvider, 1));

        // Same single-assignment guard as for listenerHolder. After this line both placeholders
        // have their delegates.
        if (this.packNameHolder.delegate != null) {
            throw new IllegalStateException();
        }
        this.packNameHolder.delegate = packStatesProvider;

        Provider packDetailsProvider =
                Providers.cached(
                        new AdCache(this.daggerModule));

        // Built after both holders are filled. It receives the holders themselves, together with
        // packDetailsProvider, which is made from AdCache just above.
        this.managerProvider =
                Providers.cached(
                        new com.google.android.gms.internal.ads.c_2(
                                this.packManagerProvider,
                                this.packNameHolder,
                                this.listenerHolder,
                                packDetailsProvider,
                                this.storageProvider,
                                this.packStateProvider,
                                this.statesProvider,
                                this.executorProvider));

        Providers.cached(
                new ManagerBindingFactory(
                        this.managerProvider,
                        this.daggerModule));
    }
}
