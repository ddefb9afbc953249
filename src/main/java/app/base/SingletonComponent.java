/*
 * Application-wide root of the dependency graph. The constructor wraps nine indexed
 * SingletonProvider objects in DoubleCheck, so each object is built on its first request and
 * reused after that. SingletonProvider.get switches on its index and pulls its dependencies from
 * the owner's other provider fields. Asking for a repository therefore builds ApiService,
 * Retrofit, OkHttpClient, the interceptors and the factories once, as needed, and both
 * repositories share that one ApiService. retainedComponentBuilder starts the chain of retained,
 * activity and view-model components.
 */
package app.base;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import appcontext.AppModule;
import dagger.internal.DoubleCheck;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import com.privolor.wavesome.ai.image.generator.R;
import javax.inject.Provider;
import interceptor.HeaderInterceptor;
import com.google.gson.Gson;
import network.HiltModule;
import okhttp3.logging.HttpLoggingInterceptor;
import repository.AiRepository;
import repository.UserRepository;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class SingletonComponent extends ServiceEntryPoints {

    /**
     * Lets builders and providers receive this component; field initializers run before the
     * constructor body, so it is set when the providers are made.
     */
    public final SingletonComponent self = this;
    public final AppModule appModule;
    public final HiltModule hiltModule;
    public Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider;
    public Provider<GsonConverterFactory> gsonFactoryProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<HeaderInterceptor> headerInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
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

    /**
     * An empty set means no value is contributed for this flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    public SingletonComponent(HiltModule hiltModule, AppModule appModule) {
        this.appModule = appModule;
        this.hiltModule = hiltModule;
        // The order of these lines does not matter, because nothing is built until get, and by
        // then every field is assigned. The index, not the field, picks the object, so each field
        // must be paired with the matching case in SingletonProvider.get.
        this.rxAdapterFactoryProvider = DoubleCheck.provider(new SingletonProvider(this.self, 3));
        this.gsonFactoryProvider = DoubleCheck.provider(new SingletonProvider(this.self, 4));
        this.loggingInterceptorProvider = DoubleCheck.provider(new SingletonProvider(this.self, 6));
        this.headerInterceptorProvider = DoubleCheck.provider(new SingletonProvider(this.self, 7));
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonProvider(this.self, 5));
        this.retrofitProvider = DoubleCheck.provider(new SingletonProvider(this.self, 2));
        this.apiServiceProvider = DoubleCheck.provider(new SingletonProvider(this.self, 1));
        this.remoteRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this.self, 0));
        this.repositoryProvider = DoubleCheck.provider(new SingletonProvider(this.self, 8));
    }

    /**
     * One class covers all nine bindings. get reads the owner's provider fields at call time, so
     * it may run only after the owner's constructor has assigned them.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final SingletonComponent owner;
        public final int index;

        @Override // javax.inject.Provider
        public final T get() {
            switch (this.index) {
                case 0:
                    // Cases 0 and 8 both take the memoized ApiService, so both repositories use
                    // the same instance.
                    return (T) new AiRepository(this.owner.apiServiceProvider.get());
                case 1: {
                    Retrofit retrofit = this.owner.retrofitProvider.get();
                    ApiService apiService = retrofit.create(ApiService.class);
                    // Enforces the binding's non-null contract: a null result fails here with a
                    // NullPointerException instead of reaching a repository.
                    if (apiService == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) apiService;
                }
                case 2: {
                    RxJava2CallAdapterFactory callAdapterFactory = this.owner.rxAdapterFactoryProvider.get();
                    GsonConverterFactory converterFactory = this.owner.gsonFactoryProvider.get();
                    OkHttpClient okHttpClient = this.owner.okHttpClientProvider.get();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // The system property backend.url overrides the base_url string resource when
                    // it is set; otherwise the resource value read through the application context
                    // is used.
                    builder.baseUrl(System.getProperty("backend.url", this.owner.appModule.applicationContext.getString(R.string.base_url)));
                    builder.addConverterFactory(converterFactory);
                    builder.addCallAdapterFactory(callAdapterFactory);
                    builder.client(okHttpClient);
                    return (T) builder.build();
                }
                case 3:
                    return (T) RxJava2CallAdapterFactory.create();
                case 4: {
                    Gson gson = new Gson();
                    return (T) GsonConverterFactory.create(gson);
                }
                case 5: {
                    HttpLoggingInterceptor loggingInterceptor = this.owner.loggingInterceptorProvider.get();
                    HeaderInterceptor headerInterceptor = this.owner.headerInterceptorProvider.get();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // OkHttp runs application interceptors in the order they were added, so the
                    // header interceptor changes the request before the logging interceptor sees
                    // it.
                    builder.addInterceptor(headerInterceptor);
                    builder.addInterceptor(loggingInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L, unit);
                    builder.writeTimeout(25L, unit);
                    builder.readTimeout(45L, unit);
                    return (T) builder.build();
                }
                case 6: {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    // With level NONE the logging interceptor passes traffic through without
                    // logging anything.
                    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    return (T) interceptor;
                }
                case 7:
                    return (T) new HeaderInterceptor();
                case 8:
                    return (T) new UserRepository(this.owner.apiServiceProvider.get());
                default:
                    // Reached only if a provider is constructed with an index outside 0 to 8.
                    throw new AssertionError(this.index);
            }
        }

        public SingletonProvider(SingletonComponent singletonComponent, int i) {
            this.owner = singletonComponent;
            this.index = i;
        }
    }
}
