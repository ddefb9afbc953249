/*
 * Creates a new h_2 on each create() call. Seven of its providers are resolved right away, in
 * constructor order, and the eighth is passed through Providers.lazy. The class holds no state
 * beyond the eight providers, so any reuse of the built object comes from the wrapper around this
 * factory. AssetPackGraph wraps it in Providers.cached.
 */
package app.oblanex;

import inject.Provider;
import inject.Providers;

// Builds the asset pack handler from its providers; the service is handed over lazily.
public final class AssetPackFactory implements Provider<Object> {

    public final Provider<com.google.android.play.core.assetpacks.i_2> storageProvider;

    /**
     * The only provider that create() does not resolve directly. In AssetPackGraph this slot
     * receives packNameHolder, a DelegateFactory whose delegate is assigned only after this
     * factory has been constructed.
     */
    public final Provider<AssetPackService> locationProvider;

    public final Provider<com.google.android.play.core.assetpacks.g_2> stateProvider;

    public final Provider<com.google.android.play.core.assetpacks.p_2> executorProvider;

    public final Provider<com.google.android.play.core.assetpacks.k_2> listenerProvider;

    public final Provider<com.google.android.play.core.assetpacks.l_2> extractionProvider;

    public final Provider<com.google.android.play.core.assetpacks.m_2> verificationProvider;

    public final Provider<com.google.android.play.core.assetpacks.j_2> downloadProvider;

    public AssetPackFactory(
            final Provider<com.google.android.play.core.assetpacks.i_2> storageProvider,
            final Provider<AssetPackService> locationProvider,
            final Provider<com.google.android.play.core.assetpacks.g_2> stateProvider,
            final Provider<com.google.android.play.core.assetpacks.p_2> executorProvider,
            final Provider<com.google.android.play.core.assetpacks.k_2> listenerProvider,
            final Provider<com.google.android.play.core.assetpacks.l_2> extractionProvider,
            final Provider<com.google.android.play.core.assetpacks.m_2> verificationProvider,
            final Provider<com.google.android.play.core.assetpacks.j_2> downloadProvider) {

        this.storageProvider = storageProvider;

        this.locationProvider = locationProvider;

        this.stateProvider = stateProvider;

        this.executorProvider = executorProvider;

        this.listenerProvider = listenerProvider;

        this.extractionProvider = extractionProvider;

        this.verificationProvider = verificationProvider;

        this.downloadProvider = downloadProvider;
    }

    @Override
    public Object create() {
        // The argument order must match the h_2 constructor's parameter order exactly. Adding or
        // moving a provider means changing the fields, the constructor and this call together.
        return new com.google.android.play.core.assetpacks.h_2(
                storageProvider.create(),
                Providers.lazy(locationProvider),
                stateProvider.create(),
                executorProvider.create(),
                listenerProvider.create(),
                extractionProvider.create(),
                verificationProvider.create(),
                downloadProvider.create());
    }
}
