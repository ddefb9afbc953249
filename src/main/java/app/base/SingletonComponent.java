package app.base;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import appcontext.AppModule;
import cache.Providers;
import converter.GsonConverterFactory;
import http.HttpClient;
import httputil.Timeouts;
import inject.Provider;
import interceptor.HeaderInterceptor;
import json.Gson;
import network.HiltModule;
import okhttp3.logging.HttpLoggingInterceptor;
import repository.AiRepository;
import repository.UserRepository;
import retrofit.Retrofit;
import rxadapter.RxCallAdapterFactory;

public final class SingletonComponent extends ServiceEntryPoints {

    public final SingletonComponent self = this;
    public final AppModule appModule;
    public final HiltModule hiltModule;
    public Provider<RxCallAdapterFactory> rxAdapterFactoryProvider;
    public Provider<GsonConverterFactory> gsonFactoryProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<HeaderInterceptor> headerInterceptorProvider;
    public Provider<HttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<AiRepository> remoteRepositoryProvider;
    public Provider<UserRepository> repositoryProvider;

    @Override
    public final void injectWavesomeApp() {
    }

    @Override
    public final ApplicationContextModule retainedComponentBuilder() {
        return new ApplicationContextModule(this.self);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    public SingletonComponent(HiltModule hiltModule, AppModule appModule) {
        this.appModule = appModule;
        this.hiltModule = hiltModule;
        this.rxAdapterFactoryProvider = Providers.cache(new SingletonProvider(this.self, 3));
        this.gsonFactoryProvider = Providers.cache(new SingletonProvider(this.self, 4));
        this.loggingInterceptorProvider = Providers.cache(new SingletonProvider(this.self, 6));
        this.headerInterceptorProvider = Providers.cache(new SingletonProvider(this.self, 7));
        this.okHttpClientProvider = Providers.cache(new SingletonProvider(this.self, 5));
        this.retrofitProvider = Providers.cache(new SingletonProvider(this.self, 2));
        this.apiServiceProvider = Providers.cache(new SingletonProvider(this.self, 1));
        this.remoteRepositoryProvider = Providers.cache(new SingletonProvider(this.self, 0));
        this.repositoryProvider = Providers.cache(new SingletonProvider(this.self, 8));
    }

    public static final class SingletonProvider<T> implements Provider<T> {
        public final SingletonComponent owner;
        public final int index;

        @Override // inject.Provider
        public final T get() {
            switch (this.index) {
                case 0:
                    return (T) new AiRepository(this.owner.apiServiceProvider.get());
                case 1: {
                    Retrofit retrofit = this.owner.retrofitProvider.get();
                    ApiService apiService = retrofit.create(ApiService.class);
                    if (apiService == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) apiService;
                }
                case 2: {
                    RxCallAdapterFactory callAdapterFactory = this.owner.rxAdapterFactoryProvider.get();
                    GsonConverterFactory converterFactory = this.owner.gsonFactoryProvider.get();
                    HttpClient okHttpClient = this.owner.okHttpClientProvider.get();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://backend.example/api/");
                    builder.converterFactories.add(converterFactory);
                    builder.callAdapterFactories.add(callAdapterFactory);
                    builder.callFactory = okHttpClient;
                    return (T) builder.build();
                }
                case 3:
                    return (T) new RxCallAdapterFactory(null);
                case 4: {
                    Gson gson = new Gson();
                    return (T) new GsonConverterFactory(gson);
                }
                case 5: {
                    HttpLoggingInterceptor loggingInterceptor = this.owner.loggingInterceptorProvider.get();
                    HeaderInterceptor headerInterceptor = this.owner.headerInterceptorProvider.get();
                    HttpClient.Builder builder = new HttpClient.Builder();
                    builder.interceptors.add(headerInterceptor);
                    builder.interceptors.add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeoutMillis = Timeouts.toMillis(10L, unit);
                    builder.writeTimeoutMillis = Timeouts.toMillis(25L, unit);
                    builder.readTimeoutMillis = Timeouts.toMillis(45L, unit);
                    return (T) new HttpClient(builder);
                }
                case 6: {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    return (T) interceptor;
                }
                case 7:
                    return (T) new HeaderInterceptor();
                case 8:
                    return (T) new UserRepository(this.owner.apiServiceProvider.get());
                default:
                    throw new AssertionError(this.index);
            }
        }

        public SingletonProvider(SingletonComponent singletonComponent, int i) {
            this.owner = singletonComponent;
            this.index = i;
        }
    }
}
