/*
 * Builds and holds the app's object graph at several lifetimes: one application-wide component
 * with lazily created shared objects, and retained-activity, activity, fragment, view-model and
 * service components that each keep a reference back to it. Shared objects come from a
 * SwitchingProvider that picks a construction branch by an integer id. DoubleCheck.provider wraps
 * each one, so a branch runs on the first get() and later calls return the cached instance. The
 * network objects form a chain: Api needs Retrofit, which needs a call adapter, a converter and an
 * OkHttpClient, which in turn needs a logging interceptor and a header interceptor. An activity
 * hands out a view-model factory that pairs a set of view-model class names with a
 * ViewModelCBuilder, and the view-model component maps the same names to providers that build a
 * new view model on every get().
 */
package com.privolor.template

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.privolor.template.data.api.Api
import com.privolor.template.data.api.interceptor.HeaderInterceptor
import com.privolor.template.data.db.AppDatabase
import com.privolor.template.data.db.DownloadTasksDao
import com.privolor.template.data.prefs.PrefsHelper
import com.privolor.template.data.repositories.AiStylesRepository
import com.privolor.template.data.repositories.CoinsRepository
import com.privolor.template.data.repositories.ConfigRepository
import com.privolor.template.data.repositories.ProfileRepository
import com.privolor.template.data.repositories.ResourcesRepository
import com.privolor.template.di.ApiModule
import com.privolor.template.di.AppModule
import com.privolor.template.di.DatabaseModule
import com.privolor.template.services.DownloadService
import com.privolor.template.services.WaveMessagingService
import com.privolor.template.ui.features.changeprofileimage.ChangeProfileImageFragment
import com.privolor.template.ui.features.changeprofileimage.ChangeProfileImageViewModel
import com.privolor.template.ui.features.cropImage.CropImageFragment
import com.privolor.template.ui.features.cropImage.CropImageViewModel
import com.privolor.template.ui.features.debug.DebugFragment
import com.privolor.template.ui.features.debug.DebugViewModel
import com.privolor.template.ui.features.generateddetails.GeneratedImagePackDetailsFragment
import com.privolor.template.ui.features.generateddetails.GeneratedImagePackDetailsViewModel
import com.privolor.template.ui.features.generateddetails.imageitemdetail.ImageItemDetailFragment
import com.privolor.template.ui.features.generateddetails.imageitemdetail.ImageItemDetailViewModel
import com.privolor.template.ui.features.generateddetails.reportimage.ReportImageViewModel
import com.privolor.template.ui.features.generateddetails.videoitemdetail.VideoItemDetailFragment
import com.privolor.template.ui.features.generateddetails.videoitemdetail.VideoItemDetailViewModel
import com.privolor.template.ui.features.homeGallery.HomeGalleryFragment
import com.privolor.template.ui.features.homeGallery.HomeGalleryViewModel
import com.privolor.template.ui.features.imagestyle.cropselectedimage.CropSelectedImageFragment
import com.privolor.template.ui.features.imagestyle.cropselectedimage.CropSelectedImageViewModel
import com.privolor.template.ui.features.imagestyle.selectimage.SelectImageDescriptionFragment
import com.privolor.template.ui.features.imagestyle.selectimage.SelectImageDescriptionViewModel
import com.privolor.template.ui.features.main.MainActivity
import com.privolor.template.ui.features.main.MainViewModel
import com.privolor.template.ui.features.menu.MenuBottomSheet
import com.privolor.template.ui.features.menu.MenuViewModel
import com.privolor.template.ui.features.myGallery.MyGalleryFragment
import com.privolor.template.ui.features.myGallery.MyGalleryViewModel
import com.privolor.template.ui.features.onboarding.customizing.CustomizingFragment
import com.privolor.template.ui.features.onboarding.customizing.CustomizingViewModel
import com.privolor.template.ui.features.onboarding.pickProfileImage.PickProfileImageFragment
import com.privolor.template.ui.features.onboarding.pickProfileImage.PickProfileImageViewModel
import com.privolor.template.ui.features.onboarding.selectgender.SelectGenderFragment
import com.privolor.template.ui.features.onboarding.selectgender.SelectGenderViewModel
import com.privolor.template.ui.features.onboarding.selectinterest.SelectInterestFragment
import com.privolor.template.ui.features.onboarding.selectinterest.SelectInterestViewModel
import com.privolor.template.ui.features.onboarding.steps.StepsContainerFragment
import com.privolor.template.ui.features.onboarding.steps.StepsContainerViewModel
import com.privolor.template.ui.features.onboarding.terms.PrivacyFragment
import com.privolor.template.ui.features.onboarding.terms.PrivacyViewModel
import com.privolor.template.ui.features.onboarding.welcome.WelcomeFragment
import com.privolor.template.ui.features.onboarding.welcome.WelcomeViewModel
import com.privolor.template.ui.features.profileSettings.ProfileSettingsFragment
import com.privolor.template.ui.features.profileSettings.ProfileSettingsViewModel
import com.privolor.template.ui.features.rateus.RateUsBottomSheet
import com.privolor.template.ui.features.settings.MyDataFragment
import com.privolor.template.ui.features.splash.SplashFragment
import com.privolor.template.ui.features.splash.SplashViewModel
import com.privolor.template.ui.features.store.coinstore.CoinStoreFragment
import com.privolor.template.ui.features.store.coinstore.CoinStoreViewModel
import com.privolor.template.ui.features.store.subscription.SubscriptionFragment
import com.privolor.template.ui.features.store.subscription.SubscriptionViewModel
import com.privolor.template.ui.features.store.subscriptionpurchased.SubscriptionPurchasedFragment
import com.privolor.template.ui.features.store.subscriptionpurchased.SubscriptionPurchasedViewModel
import com.privolor.template.ui.features.styledetails.images.ImagePackStyleDetailsFragment
import com.privolor.template.ui.features.styledetails.images.ImagePackStyleDetailsViewModel
import com.privolor.template.ui.features.styledetails.video.VideoStyleDetailsBottomSheet
import com.privolor.template.ui.features.styledetails.video.VideoStyleDetailsViewModel
import com.privolor.template.ui.features.transactionshistory.TransactionsHistoryFragment
import com.privolor.template.ui.features.transactionshistory.TransactionsHistoryViewModel
import com.privolor.template.utils.analytics.AnalyticsHelper

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Serves only as a container for the component and builder classes below; it has no fields or
 * methods of its own, and each nested class is static, so it needs no outer instance.
 */
public class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Holds one nullable slot per app module, all starting at null; SingletonCImpl itself takes
   * these modules as non-null constructor arguments, together with an ApplicationContextModule.
   */
  public class Builder {
    /**
     * Assigned directly by callers; nothing in this class checks the value or passes it on.
     */
    public var appModule: AppModule? = null

    public var apiModule: ApiModule? = null

    public var databaseModule: DatabaseModule? = null
  }

  /**
   * Creates retained-activity components on behalf of the singleton component. A caller sets the
   * SavedStateHandleHolder first and then calls build(); each build() returns a fresh
   * ActivityRetainedCImpl tied to the same SingletonCImpl.
   */
  public class ActivityRetainedCBuilder(
    public val singletonCImpl: SingletonCImpl
  ) : BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Stays null until savedStateHandleHolder(...) is called; build() reads it from here.
     */
    public var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Stores the holder exactly as given, null included, and returns this builder, so the setter
     * and build() can be chained in one expression.
     */
    public override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder?):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    /**
     * Passes the stored holder and its class to Preconditions.a, then builds the component from
     * the singleton alone. Each call yields a separate component with its own cached retained
     * lifecycle, so two calls give two independent lifecycles.
     */
    public override fun build(): ActivityRetainedComponent {
      // This runs before the component is created, so whatever Preconditions.a does with a missing
      // holder happens before any ActivityRetainedCImpl exists.
      Preconditions.a(SavedStateHandleHolder::class.java, savedStateHandleHolder)
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  /**
   * Creates service components from the singleton component; the service must be set before
   * build() is called.
   */
  public class ServiceCBuilder(
    public val singletonCImpl: SingletonCImpl
  ) : BaseApplication_HiltComponents.ServiceC.Builder {
    /**
     * Null until service(...) is called; the setter's parameter is non-null, so only a builder
     * that was never given a service reaches build() with null here.
     */
    public var service: Service? = null

    /**
     * Records the service and returns this builder so calls can be chained.
     */
    public override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }

    /**
     * After the Preconditions.a call, the component is built from the singleton alone. The service
     * object is not given to ServiceCImpl; each inject method takes the service as its argument
     * instead.
     */
    public override fun build(): ServiceComponent {
      Preconditions.a(Service::class.java, service)
      return ServiceCImpl(singletonCImpl)
    }
  }

  /**
   * Satisfies the view-with-fragment builder interface without adding any members or state.
   */
  public class ViewWithFragmentCBuilder : BaseApplication_HiltComponents.ViewWithFragmentC.Builder

  /**
   * Carries all three parent components, so the fragment component it builds can read singleton
   * providers and ask the host activity for its view-model factory.
   */
  public class FragmentCBuilder(
    public val singletonCImpl: SingletonCImpl,
    public val activityRetainedCImpl: ActivityRetainedCImpl,
    public val activityCImpl: ActivityCImpl
  ) : BaseApplication_HiltComponents.FragmentC.Builder {
    /**
     * Null until fragment(...) is called; build() hands this value to Preconditions.a.
     */
    public var fragment: Fragment? = null

    /**
     * Stores the fragment and returns this builder for chaining.
     */
    public override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    /**
     * The new FragmentCImpl receives the three parent components but not the fragment; each
     * fragment is passed later to its own inject method.
     */
    public override fun build(): FragmentComponent {
      Preconditions.a(Fragment::class.java, fragment)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Satisfies the view builder interface without adding any members or state.
   */
  public class ViewCBuilder : BaseApplication_HiltComponents.ViewC.Builder

  /**
   * Creates activity components that share the singleton component and one retained component.
   * Every activity built through the same retained component therefore sees the same retained
   * lifecycle.
   */
  public class ActivityCBuilder(
    public val singletonCImpl: SingletonCImpl,
    public val activityRetainedCImpl: ActivityRetainedCImpl
  ) : BaseApplication_HiltComponents.ActivityC.Builder {
    /**
     * Null until activity(...) is called.
     */
    public var activity: Activity? = null

    /**
     * Stores the activity and returns this builder so activity(...).build() can be chained.
     */
    public override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    /**
     * The activity itself is not stored in ActivityCImpl; injectMainActivity receives it as an
     * argument instead.
     */
    public override fun build(): ActivityComponent {
      Preconditions.a(Activity::class.java, activity)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Creates one view-model component per view model. ActivityCImpl.getHiltInternalFactoryFactory
   * passes a new instance of this builder to the factory, binding it to that activity's retained
   * component. Both the saved-state handle and the lifecycle go through Preconditions.a in
   * build().
   */
  public class ViewModelCBuilder(
    public val singletonCImpl: SingletonCImpl,
    public val activityRetainedCImpl: ActivityRetainedCImpl
  ) : BaseApplication_HiltComponents.ViewModelC.Builder {
    /**
     * Null until savedStateHandle(...) is called; the setter accepts null and stores it as given.
     */
    public var savedStateHandle: SavedStateHandle? = null

    /**
     * Null until viewModelLifecycle(...) is called; like the handle, it is read only by build().
     */
    public var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * Returns this builder so the two setters and build() can be chained in any order before
     * build().
     */
    public override fun savedStateHandle(savedStateHandle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = savedStateHandle
      return this
    }

    /**
     * Stores the lifecycle without checking it here; build() is where it is handed to
     * Preconditions.a.
     */
    public override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle?):
        ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both values go to Preconditions.a before construction, but neither is passed to
     * ViewModelCImpl. Each call returns a new component with new, uncached view-model providers.
     */
    public override fun build(): ViewModelComponent {
      Preconditions.a(SavedStateHandle::class.java, savedStateHandle)
      Preconditions.a(ViewModelLifecycle::class.java, viewModelLifecycle)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * The application-wide component. Its provider fields are assigned in declaration order during
   * construction, and each one captures this. A branch reads other provider fields only when get()
   * runs, which works because every field is set before the constructor returns. The fields are
   * declared so that each dependency comes before its consumer, for example the interceptors
   * before the OkHttpClient and the Retrofit before the Api. A get() made while the constructor is
   * still running would find later fields still null.
   */
  public class SingletonCImpl(
    public val apiModule: ApiModule,

    public val appModule: AppModule,

    public val applicationContextModule: ApplicationContextModule,

    public val databaseModule: DatabaseModule
  ) : BaseApplication_HiltComponents.SingletonC() {
    /**
     * Self-reference passed to child builders and components, so every component below shares this
     * one singleton graph.
     */
    public val singletonCImpl: SingletonCImpl = this

    /**
     * Branch 0. One PrefsHelper serves the whole process: injectBaseApplication,
     * ProfileRepository, MenuBottomSheet, DownloadService and most view models all read this same
     * cached instance.
     */
    public val prefsHelperProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 0))

    /**
     * Branch 2. It is declared before analyticsHelperProvider because branch 1 reads this field
     * when it builds the AnalyticsHelper.
     */
    public val firebaseAnalyticsProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 2))

    /**
     * Branch 1. The ids do not follow declaration order; an id only selects a case in
     * SwitchingProvider.get, so each field's id must match the case that builds its type.
     */
    public val analyticsHelperProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 1))

    /**
     * Branch 3 builds ProfileRepository from the cached PrefsHelper, so it creates the PrefsHelper
     * if branch 0 has not run yet.
     */
    public val profileRepositoryProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 3))

    /**
     * Branch 7. Retrofit's branch reads this field when Retrofit is first built.
     */
    public val rxJava2CallAdapterFactoryProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 7))

    /**
     * Branch 8. Like the call adapter, this is read only while building Retrofit.
     */
    public val gsonConverterFactoryProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 8))

    /**
     * Branch 10. It must be declared before okHttpClientProvider, whose branch reads it.
     */
    public val httpLoggingInterceptorProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 10))

    /**
     * Branch 11. This is the second interceptor read by the OkHttpClient branch.
     */
    public val headerInterceptorProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 11))

    /**
     * Branch 9 combines branches 10 and 11 into one client. The client is cached, so every
     * Retrofit call shares its connection pool and timeouts.
     */
    public val okHttpClientProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 9))

    /**
     * Branch 6. First use pulls in branches 7, 8 and 9, and through 9 also 10 and 11, so up to
     * five other objects are created at that moment.
     */
    public val retrofitProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 6))

    /**
     * Branch 5. Tracing a first call to aiStylesRepositoryProvider.get(): branch 4 asks this
     * provider, branch 5 asks Retrofit (6), and 6 builds 7, 8 and 9, with 9 building 10 and 11. A
     * later first use of coins, config or resources repositories finds the Api already cached and
     * builds only the repository.
     */
    public val apiProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 5))

    /**
     * Branch 4. This repository and the three below each take the same cached Api.
     */
    public val aiStylesRepositoryProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 4))

    /**
     * Branch 12, another consumer of the shared Api.
     */
    public val coinsRepositoryProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 12))

    /**
     * Branch 13. Several onboarding and splash view models read this repository.
     */
    public val configRepositoryProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 13))

    /**
     * Branch 14. Only the PickProfileImageViewModel branch reads it.
     */
    public val resourcesRepositoryProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 14))

    /**
     * Fills the application's PrefsHelper field. If this is the first request, get() runs branch 0
     * and caches the result, so later consumers receive the very same object.
     */
    public override fun injectBaseApplication(baseApplication: BaseApplication) {
      baseApplication.prefsHelper = prefsHelperProvider.get() as PrefsHelper
    }

    /**
     * Returns an empty immutable set, so this component contributes no entries for that setting.
     */
    public override fun getDisableFragmentGetContextFix(): Set<Boolean> =
        ImmutableSet.of()

    /**
     * Returns a new builder on each call; only a later build() creates the retained component.
     */
    public override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Returns a new builder on each call; each service injection builds its own ServiceCImpl.
     */
    public override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceCBuilder(singletonCImpl)

    /**
     * One provider class serves all fifteen shared types by switching on id. It does no caching
     * itself: calling get() on a bare instance constructs a new object every time. Only the
     * DoubleCheck wrappers in the fields above keep a single instance.
     */
    public class SwitchingProvider<T>(
      public val singletonCImpl: SingletonCImpl,

      public val id: Int
    ) : Provider<T> {
      // Each case builds one type from the singleton's other providers and casts it to T without
      // checking. A field declared with the wrong id would therefore hand its callers an object of
      // another type, and the failure would show up only at the caller's own cast. An id with no
      // case throws AssertionError carrying the id.
      public override fun `get`(): T {
        return when (id) {
          0 -> {
            // The application context comes from the context module's field a and goes through
            // Preconditions.b before use; branch 2 follows the same steps.
            val context: Context = singletonCImpl.applicationContextModule.a
            Preconditions.b(context)
            // PrefsHelper is built directly from that context, with no other dependencies.
            PrefsHelper(context) as T
          }
          1 -> {
            // Reads branch 2 through its cached provider rather than calling FirebaseAnalytics
            // again, so the helper wraps the same analytics object that the provider holds.
            AnalyticsHelper(singletonCImpl.firebaseAnalyticsProvider.get() as FirebaseAnalytics) as T
          }
          2 -> {
            val context: Context = singletonCImpl.applicationContextModule.a
            Preconditions.b(context)
            // FirebaseAnalytics.getInstance returns the library's process-wide instance for this
            // context.
            FirebaseAnalytics.getInstance(context) as T
          }
          3 -> {
            // Takes the shared PrefsHelper, so profile data and other preferences go through the
            // same object.
            ProfileRepository(singletonCImpl.prefsHelperProvider.get() as PrefsHelper) as T
          }
          4 -> {
            // Takes the cached Api, which may trigger the whole network chain on first use.
            AiStylesRepository(singletonCImpl.apiProvider.get() as Api) as T
          }
          5 -> {
            // Retrofit.create returns an implementation of the Api interface whose methods turn
            // into HTTP calls through this Retrofit's converter, call adapter and client.
            val retrofit = singletonCImpl.retrofitProvider.get() as Retrofit
            val api = retrofit.create(Api::class.java)
            Preconditions.b(api)
            api as T
          }
          6 -> {
            // All three parts come from cached providers, so this Retrofit shares the OkHttpClient
            // held by branch 9.
            val rxCallAdapterFactory =
                singletonCImpl.rxJava2CallAdapterFactoryProvider.get() as RxJava2CallAdapterFactory
            val gsonConverterFactory =
                singletonCImpl.gsonConverterFactoryProvider.get() as GsonConverterFactory
            val okHttpClient = singletonCImpl.okHttpClientProvider.get() as OkHttpClient
            // Retrofit requires the base URL to end with a slash; relative endpoint paths declared
            // in Api resolve against it. Only one converter and one call adapter are registered,
            // so every Api method must use types that Gson and the RxJava 2 adapter can handle.
            val retrofit = Retrofit.Builder().baseUrl("https://api.sample-backend.example/api/")
                .addConverterFactory(gsonConverterFactory).addCallAdapterFactory(rxCallAdapterFactory)
                .client(okHttpClient).build()
            Preconditions.b(retrofit)
            retrofit as T
          }
          7 -> {
            // The plain create() variant adds no scheduler, so where a request runs depends on how
            // the caller subscribes to the returned stream.
            val factory = RxJava2CallAdapterFactory.create()
            Preconditions.b(factory)
            factory as T
          }
          8 -> {
            // Uses a Gson instance with default settings for both request and response bodies.
            val factory = GsonConverterFactory.create()
            Preconditions.b(factory)
            factory as T
          }
          9 -> {
            // Both interceptors come from cached providers, so this is the only client in the
            // graph that has them attached.
            val loggingInterceptor =
                singletonCImpl.httpLoggingInterceptorProvider.get() as HttpLoggingInterceptor
            val headerInterceptor = singletonCImpl.headerInterceptorProvider.get() as HeaderInterceptor
            // OkHttp runs application interceptors in the order they were added: the header
            // interceptor sees each request first, so the logging interceptor then sees the
            // request with the headers already set.
            val builder = OkHttpClient.Builder().addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
            val unit = TimeUnit.SECONDS
            // Connect is limited to 60 s, and each write or read to 120 s. Each read timeout
            // counts idle time between reads, not the whole call, and no overall call timeout is
            // set. For example, a download that delivers data every 30 s can run well past 120 s
            // without timing out.
            val client = builder.connectTimeout(60L, unit).writeTimeout(120L, unit)
                .readTimeout(120L, unit).build()
            Preconditions.b(client)
            client as T
          }
          10 -> {
            val interceptor = HttpLoggingInterceptor()
            // At Level.NONE the interceptor logs nothing, so requests pass through it without
            // being logged; changing the level here changes logging for every call made by the
            // shared client.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            interceptor as T
          }
          11 -> {
            // Built with no arguments; it is used only by the OkHttpClient branch.
            HeaderInterceptor() as T
          }
          12 -> {
            // The coin, config and resource repositories below all share the one cached Api and
            // therefore the same client settings.
            CoinsRepository(singletonCImpl.apiProvider.get() as Api) as T
          }
          13 -> {
            ConfigRepository(singletonCImpl.apiProvider.get() as Api) as T
          }
          14 -> {
            ResourcesRepository(singletonCImpl.apiProvider.get() as Api) as T
          }
          else -> throw AssertionError(id)
        }
      }
    }

    /**
     * Holds the DAO factory as a static function, so SingletonCImpl.downloadTasksDao(...) can be
     * called with any SingletonCImpl instance.
     */
    public companion object {
      @JvmStatic
      public fun downloadTasksDao(singletonCImpl: SingletonCImpl): DownloadTasksDao {
        // The context is read from the module's field a and goes through Preconditions.b, the same
        // steps branches 0 and 2 use.
        val context: Context = singletonCImpl.applicationContextModule.a
        Preconditions.b(context)
        // Reuses the shared database instance, creating it on first access.
        val database = AppDatabase.INSTANCE ?: synchronized(AppDatabase.Companion) {
          // The application context is taken from the supplied context before building, so the
          // database keeps the application-level context.
          val applicationContext = context.applicationContext
          // The result of Room.a(...).a() is cast to AppDatabase; the cast fails if that call
          // returns any other type.
          val created = Room.a(applicationContext).a() as AppDatabase
          // Storing the instance before returning means later calls read INSTANCE directly and
          // skip the synchronized block.
          AppDatabase.INSTANCE = created
          created
        }
        // The DAO comes from whichever database instance was found or created above.
        val dao = database.downloadTasksDao()
        Preconditions.b(dao)
        return dao
      }
    }
  }

  /**
   * One retained-activity component per ActivityRetainedCBuilder.build(). It owns a single cached
   * RetainedLifecycleImpl and passes itself to every activity component it creates.
   */
  public class ActivityRetainedCImpl(
    public val singletonCImpl: SingletonCImpl
  ) : BaseApplication_HiltComponents.ActivityRetainedC() {
    /**
     * Self-reference passed to ActivityCBuilder, so each activity component points back to this
     * same retained component.
     */
    public val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck caches per component instance: every get() on one ActivityRetainedCImpl returns
     * the same lifecycle, while another ActivityRetainedCImpl gets its own.
     */
    public val activityRetainedLifecycleProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>())

    /**
     * The cast matches the single branch of the SwitchingProvider below, which returns a
     * RetainedLifecycleImpl.
     */
    public override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        activityRetainedLifecycleProvider.get() as
        ActivityRetainedLifecycle

    /**
     * Every activity component built here receives this retained component, so view-model
     * factories from those activities all bind to the same retained lifecycle.
     */
    public override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * A one-case provider: id is a val fixed at 0, so get() always returns a new
     * RetainedLifecycleImpl, and the DoubleCheck wrapper above keeps the first one.
     */
    public class SwitchingProvider<T> : Provider<T> {
      public val id: Int = 0

      // The id check comes before construction, so no lifecycle object is created when it fails.
      public override fun `get`(): T {
        if (id != 0) {
          throw AssertionError(id)
        }
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * A view-model component, one per ViewModelCBuilder.build(). Its constructor parameters are not
   * stored as properties; singletonCImpl is used only to build the providers. None of these
   * providers is wrapped in DoubleCheck, so every get() constructs a new view model, while the
   * repositories, PrefsHelper and AnalyticsHelper it receives are the shared singletons.
   */
  public class ViewModelCImpl(
    singletonCImpl: SingletonCImpl,

    activityRetainedCImpl: ActivityRetainedCImpl
  ) : BaseApplication_HiltComponents.ViewModelC() {
    /**
     * Each provider's id is the number of its case in the SwitchingProvider below; for example, id
     * 10 builds MainViewModel.
     */
    public val changeProfileImageViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 0)

    public val coinStoreViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 1)

    public val cropImageViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 2)

    public val cropSelectedImageViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 3)

    public val customizingViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 4)

    public val debugViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 5)

    public val generatedImagePackDetailsViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 6)

    public val homeGalleryViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 7)

    public val imageItemDetailViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 8)

    public val imagePackStyleDetailsViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 9)

    public val mainViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 10)

    public val menuViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 11)

    public val myGalleryViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 12)

    public val pickProfileImageViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 13)

    public val privacyViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 14)

    public val profileSettingsViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 15)

    public val reportImageViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 16)

    public val selectGenderViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 17)

    public val selectImageDescriptionViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 18)

    public val selectInterestViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 19)

    public val splashViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 20)

    public val stepsContainerViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 21)

    public val subscriptionPurchasedViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 22)

    public val subscriptionViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 23)

    public val transactionsHistoryViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 24)

    public val videoItemDetailViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 25)

    public val videoStyleDetailsViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 26)

    public val welcomeViewModelProvider: Provider<Any> = SwitchingProvider(singletonCImpl, 27)

    /**
     * Maps each view model's full class name, as a plain string, to its provider, and wraps the
     * result in a LazyClassKeyMap. Because the keys are literal strings, renaming or moving a view
     * model class needs the matching string updated here and in
     * ActivityCImpl.getHiltInternalFactoryFactory; the two lists must name the same 28 classes.
     */
    public override fun getHiltViewModelMap(): LazyClassKeyMap<Any> {
      // The map is rebuilt on every call; the providers it holds are the fields above, so repeated
      // calls share the same provider objects.
      val builder = ImmutableMap.builder<String, Any>()
      builder.put("com.privolor.template.ui.features.changeprofileimage.ChangeProfileImageViewModel", changeProfileImageViewModelProvider)
      builder.put("com.privolor.template.ui.features.store.coinstore.CoinStoreViewModel", coinStoreViewModelProvider)
      builder.put("com.privolor.template.ui.features.cropImage.CropImageViewModel", cropImageViewModelProvider)
      builder.put("com.privolor.template.ui.features.imagestyle.cropselectedimage.CropSelectedImageViewModel", cropSelectedImageViewModelProvider)
      builder.put("com.privolor.template.ui.features.onboarding.customizing.CustomizingViewModel", customizingViewModelProvider)
      builder.put("com.privolor.template.ui.features.debug.DebugViewModel", debugViewModelProvider)
      builder.put("com.privolor.template.ui.features.generateddetails.GeneratedImagePackDetailsViewModel", generatedImagePackDetailsViewModelProvider)
      builder.put("com.privolor.template.ui.features.homeGallery.HomeGalleryViewModel", homeGalleryViewModelProvider)
      builder.put("com.privolor.template.ui.features.generateddetails.imageitemdetail.ImageItemDetailViewModel", imageItemDetailViewModelProvider)
      builder.put("com.privolor.template.ui.features.styledetails.images.ImagePackStyleDetailsViewModel", imagePackStyleDetailsViewModelProvider)
      builder.put("com.privolor.template.ui.features.main.MainViewModel", mainViewModelProvider)
      builder.put("com.privolor.template.ui.features.menu.MenuViewModel", menuViewModelProvider)
      builder.put("com.privolor.template.ui.features.myGallery.MyGalleryViewModel", myGalleryViewModelProvider)
      builder.put("com.privolor.template.ui.features.onboarding.pickProfileImage.PickProfileImageViewModel", pickProfileImageViewModelProvider)
      builder.put("com.privolor.template.ui.features.onboarding.terms.PrivacyViewModel", privacyViewModelProvider)
      builder.put("com.privolor.template.ui.features.profileSettings.ProfileSettingsViewModel", profileSettingsViewModelProvider)
      builder.put("com.privolor.template.ui.features.generateddetails.reportimage.ReportImageViewModel", reportImageViewModelProvider)
      builder.put("com.privolor.template.ui.features.onboarding.selectgender.SelectGenderViewModel", selectGenderViewModelProvider)
      builder.put("com.privolor.template.ui.features.imagestyle.selectimage.SelectImageDescriptionViewModel", selectImageDescriptionViewModelProvider)
      builder.put("com.privolor.template.ui.features.onboarding.selectinterest.SelectInterestViewModel", selectInterestViewModelProvider)
      builder.put("com.privolor.template.ui.features.splash.SplashViewModel", splashViewModelProvider)
      builder.put("com.privolor.template.ui.features.onboarding.steps.StepsContainerViewModel", stepsContainerViewModelProvider)
      builder.put("com.privolor.template.ui.features.store.subscriptionpurchased.SubscriptionPurchasedViewModel", subscriptionPurchasedViewModelProvider)
      builder.put("com.privolor.template.ui.features.store.subscription.SubscriptionViewModel", subscriptionViewModelProvider)
      builder.put("com.privolor.template.ui.features.transactionshistory.TransactionsHistoryViewModel", transactionsHistoryViewModelProvider)
      builder.put("com.privolor.template.ui.features.generateddetails.videoitemdetail.VideoItemDetailViewModel", videoItemDetailViewModelProvider)
      builder.put("com.privolor.template.ui.features.styledetails.video.VideoStyleDetailsViewModel", videoStyleDetailsViewModelProvider)
      builder.put("com.privolor.template.ui.features.onboarding.welcome.WelcomeViewModel", welcomeViewModelProvider)
      val map = builder.a(true)
      // The wrapped map is returned as is; each value is one of the uncached providers, so looking
      // up a key and calling get() yields a new view model.
      return LazyClassKeyMap(map)
    }

    /**
     * Empty: every view model here is built only from graph dependencies, so none needs extra
     * creation-time arguments.
     */
    public override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
        ImmutableMap.of()

    /**
     * Builds view models by id, 0 through 27, pulling shared objects from the singleton component.
     * Unlike the singleton's provider, results are never cached, and any other id throws
     * AssertionError carrying the id.
     */
    public class SwitchingProvider<T>(
      public val singletonCImpl: SingletonCImpl,

      public val id: Int
    ) : Provider<T> {
      public override fun `get`(): T {
        return when (id) {
          0 -> {
            // The Application comes from the context module through its provide function rather
            // than from field a directly.
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            ChangeProfileImageViewModel(application) as T
          }
          1 -> {
            // Reads the shared PrefsHelper; CoinStoreViewModel needs nothing else.
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            CoinStoreViewModel(prefsHelper) as T
          }
          2 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            CropImageViewModel(application) as T
          }
          3 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            // Fetching these cached singletons has no side effects after their first creation. The
            // first one fetched may, though: this branch can trigger the whole Api, Retrofit and
            // OkHttpClient chain if no repository was built before.
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            // A DAO is obtained through the companion function, which may create the database on
            // the first call in the process.
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // Arguments are positional: the order here must follow CropSelectedImageViewModel's
            // constructor, not the order in which the locals were fetched above.
            CropSelectedImageViewModel(application, downloadTasksDao, prefsHelper, aiStylesRepository,
                coinsRepository, profileRepository, analyticsHelper) as T
          }
          4 -> {
            // Config and preferences are the only dependencies, shared with the gender, interest
            // and steps branches below.
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            CustomizingViewModel(configRepository, prefsHelper) as T
          }
          5 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            // The debug view model receives the same coin and profile repositories as the rest of
            // the app, so any change it makes goes through those shared objects.
            DebugViewModel(application, coinsRepository, profileRepository) as T
          }
          6 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // This branch takes eight arguments, the most of any view model; its constructor order
            // differs from the ImageItemDetail branch only in type names, so the two lists are
            // easy to confuse when editing.
            GeneratedImagePackDetailsViewModel(application, aiStylesRepository, coinsRepository,
                profileRepository, downloadTasksDao, configRepository, analyticsHelper, prefsHelper) as T
          }
          7 -> {
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            // HomeGalleryViewModel is the only view model here that takes a DAO without the
            // Application.
            HomeGalleryViewModel(prefsHelper, aiStylesRepository, profileRepository, downloadTasksDao) as T
          }
          8 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // Argument list matches branch 6 in order and types, feeding the same singletons into
            // ImageItemDetailViewModel.
            ImageItemDetailViewModel(application, aiStylesRepository, coinsRepository, profileRepository,
                downloadTasksDao, configRepository, analyticsHelper, prefsHelper) as T
          }
          9 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // The order starts with Application, DAO and PrefsHelper, as in branch 3, not the
            // repository-first order of branch 6.
            ImagePackStyleDetailsViewModel(application, downloadTasksDao, prefsHelper, aiStylesRepository,
                coinsRepository, profileRepository, analyticsHelper) as T
          }
          10 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
            // MainViewModel gets analytics from the shared helper, the same instance ActivityCImpl
            // injects into MainActivity.
            MainViewModel(application, prefsHelper, coinsRepository, aiStylesRepository, downloadTasksDao,
                analyticsHelper) as T
          }
          11 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            // Menu state reads preferences and coins through the shared objects, the same
            // PrefsHelper that MenuBottomSheet receives.
            MenuViewModel(application, prefsHelper, coinsRepository) as T
          }
          12 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            // Each MyGalleryViewModel gets a DAO from a fresh downloadTasksDao call while sharing
            // the one database.
            MyGalleryViewModel(application, prefsHelper, aiStylesRepository, downloadTasksDao,
                coinsRepository) as T
          }
          13 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val resourcesRepository = singletonCImpl.resourcesRepositoryProvider.get() as ResourcesRepository
            // This is the only branch that requests the resources repository, so its first use
            // creates that repository.
            PickProfileImageViewModel(application, resourcesRepository) as T
          }
          14 -> {
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // PrivacyViewModel depends only on the shared PrefsHelper.
            PrivacyViewModel(prefsHelper) as T
          }
          15 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // Profile settings edit the same ProfileRepository instance used by the other
            // profile-aware view models.
            ProfileSettingsViewModel(application, profileRepository, prefsHelper) as T
          }
          16 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            // Reports go through the shared AiStylesRepository and therefore the shared Api
            // client.
            ReportImageViewModel(application, prefsHelper, aiStylesRepository) as T
          }
          17 -> {
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // Same dependency pair as branches 4, 19 and 21; only the view-model class differs.
            SelectGenderViewModel(configRepository, prefsHelper) as T
          }
          18 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            // Takes config but not preferences, unlike the other onboarding branches.
            SelectImageDescriptionViewModel(application, configRepository) as T
          }
          19 -> {
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // Same two shared dependencies as the gender step.
            SelectInterestViewModel(configRepository, prefsHelper) as T
          }
          20 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
            // SplashViewModel receives coins, config and analytics, so opening the splash screen
            // can create the Api chain and the FirebaseAnalytics instance if nothing has requested
            // them yet.
            SplashViewModel(application, prefsHelper, configRepository, coinsRepository, analyticsHelper) as T
          }
          21 -> {
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // The container view model shares config and preferences with the individual
            // onboarding step view models.
            StepsContainerViewModel(configRepository, prefsHelper) as T
          }
          22 -> {
            // The only branch that constructs its view model with no arguments.
            SubscriptionPurchasedViewModel() as T
          }
          23 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            // Subscription state reads and writes through the same PrefsHelper, profile and coin
            // objects as the rest of the app.
            SubscriptionViewModel(application, prefsHelper, profileRepository, coinsRepository) as T
          }
          24 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            // Transaction history needs only the Application and coins repository.
            TransactionsHistoryViewModel(application, coinsRepository) as T
          }
          25 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // Same dependencies as branch 8 minus AnalyticsHelper; the argument order must match
            // VideoItemDetailViewModel's constructor.
            VideoItemDetailViewModel(application, aiStylesRepository, coinsRepository, profileRepository,
                downloadTasksDao, configRepository, prefsHelper) as T
          }
          26 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
            val coinsRepository = singletonCImpl.coinsRepositoryProvider.get() as CoinsRepository
            val aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
            val downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
            val prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
            // Profile repository comes first here, unlike the other detail branches.
            VideoStyleDetailsViewModel(application, profileRepository, coinsRepository, aiStylesRepository,
                downloadTasksDao, prefsHelper) as T
          }
          27 -> {
            val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
            // The welcome step reads only the shared config repository.
            WelcomeViewModel(configRepository) as T
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * One activity component per ActivityCBuilder.build(). It injects MainActivity and supplies the
   * view-model factory that fragments also use through FragmentCImpl.
   */
  public class ActivityCImpl(
    public val singletonCImpl: SingletonCImpl,

    public val activityRetainedCImpl: ActivityRetainedCImpl
  ) : BaseApplication_HiltComponents.ActivityC() {
    /**
     * Self-reference handed to FragmentCBuilder, so fragment components can call back into this
     * activity component.
     */
    public val activityCImpl: ActivityCImpl = this

    /**
     * Only the analytics helper is injected; MainActivity's view model comes from the factory
     * below.
     */
    public override fun injectMainActivity(mainActivity: MainActivity): Unit {
      mainActivity.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    /**
     * The factory pairs a set of view-model names with a new ViewModelCBuilder bound to this
     * activity's retained component. The names, each mapped to true, must list the same classes as
     * ViewModelCImpl.getHiltViewModelMap. A view model missing from one list but present in the
     * other cannot be served through this factory.
     */
    public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      // The map and the builder are rebuilt on every call, so two calls return two separate
      // factories over the same components.
      val builder = ImmutableMap.builder<String, Boolean>()
      val value = true
      builder.put("com.privolor.template.ui.features.changeprofileimage.ChangeProfileImageViewModel", value)
      builder.put("com.privolor.template.ui.features.store.coinstore.CoinStoreViewModel", value)
      builder.put("com.privolor.template.ui.features.cropImage.CropImageViewModel", value)
      builder.put("com.privolor.template.ui.features.imagestyle.cropselectedimage.CropSelectedImageViewModel", value)
      builder.put("com.privolor.template.ui.features.onboarding.customizing.CustomizingViewModel", value)
      builder.put("com.privolor.template.ui.features.debug.DebugViewModel", value)
      builder.put("com.privolor.template.ui.features.generateddetails.GeneratedImagePackDetailsViewModel", value)
      builder.put("com.privolor.template.ui.features.homeGallery.HomeGalleryViewModel", value)
      builder.put("com.privolor.template.ui.features.generateddetails.imageitemdetail.ImageItemDetailViewModel", value)
      builder.put("com.privolor.template.ui.features.styledetails.images.ImagePackStyleDetailsViewModel", value)
      builder.put("com.privolor.template.ui.features.main.MainViewModel", value)
      builder.put("com.privolor.template.ui.features.menu.MenuViewModel", value)
      builder.put("com.privolor.template.ui.features.myGallery.MyGalleryViewModel", value)
      builder.put("com.privolor.template.ui.features.onboarding.pickProfileImage.PickProfileImageViewModel", value)
      builder.put("com.privolor.template.ui.features.onboarding.terms.PrivacyViewModel", value)
      builder.put("com.privolor.template.ui.features.profileSettings.ProfileSettingsViewModel", value)
      builder.put("com.privolor.template.ui.features.generateddetails.reportimage.ReportImageViewModel", value)
      builder.put("com.privolor.template.ui.features.onboarding.selectgender.SelectGenderViewModel", value)
      builder.put("com.privolor.template.ui.features.imagestyle.selectimage.SelectImageDescriptionViewModel", value)
      builder.put("com.privolor.template.ui.features.onboarding.selectinterest.SelectInterestViewModel", value)
      builder.put("com.privolor.template.ui.features.splash.SplashViewModel", value)
      builder.put("com.privolor.template.ui.features.onboarding.steps.StepsContainerViewModel", value)
      builder.put("com.privolor.template.ui.features.store.subscriptionpurchased.SubscriptionPurchasedViewModel", value)
      builder.put("com.privolor.template.ui.features.store.subscription.SubscriptionViewModel", value)
      builder.put("com.privolor.template.ui.features.transactionshistory.TransactionsHistoryViewModel", value)
      builder.put("com.privolor.template.ui.features.generateddetails.videoitemdetail.VideoItemDetailViewModel", value)
      builder.put("com.privolor.template.ui.features.styledetails.video.VideoStyleDetailsViewModel", value)
      builder.put("com.privolor.template.ui.features.onboarding.welcome.WelcomeViewModel", value)
      val map = builder.a(true)
      // The string-keyed map is wrapped so it can serve as the set of view-model keys given to the
      // factory.
      val viewModelKeys = LazyClassKeyMap(map)
      // Binding to activityRetainedCImpl means every view model created through this factory
      // shares that component's retained lifecycle.
      val viewModelCBuilder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories.InternalFactoryFactory(viewModelKeys, viewModelCBuilder)
    }

    /**
     * Each call returns a new builder carrying this activity component, so fragments reach the
     * same factory and singletons.
     */
    public override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
  }

  /**
   * One fragment component per FragmentCBuilder.build(). Every inject method writes an object
   * taken from the singleton component; none reads the fragment's state or the activity's. The
   * activityRetainedCImpl parameter is not stored as a property.
   */
  public class FragmentCImpl(
    public val singletonCImpl: SingletonCImpl,

    activityRetainedCImpl: ActivityRetainedCImpl,

    public val activityCImpl: ActivityCImpl
  ) : BaseApplication_HiltComponents.FragmentC() {
    /**
     * Like most methods here, this sets the fragment's analyticsHelper field to the one shared
     * AnalyticsHelper.
     */
    public override fun injectWelcomeFragment(welcomeFragment: WelcomeFragment): Unit {
      welcomeFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectSelectImageDescriptionFragment(selectImageDescriptionFragment:
        SelectImageDescriptionFragment): Unit {
      selectImageDescriptionFragment.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectCustomizingFragment(customizingFragment: CustomizingFragment): Unit {
      customizingFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    /**
     * Delegates to the host activity, so a fragment's view models use the same key set and
     * retained component as the activity's, though a new factory object is built on each call.
     */
    public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    public override fun injectChangeProfileImageFragment(changeProfileImageFragment:
        ChangeProfileImageFragment): Unit {
      changeProfileImageFragment.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectStepsContainerFragment(stepsContainerFragment:
        StepsContainerFragment): Unit {
      stepsContainerFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectSubscriptionPurchasedFragment(subscriptionPurchasedFragment:
        SubscriptionPurchasedFragment): Unit {
      subscriptionPurchasedFragment.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectProfileSettingsFragment(profileSettingsFragment:
        ProfileSettingsFragment): Unit {
      profileSettingsFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectCropSelectedImageFragment(cropSelectedImageFragment:
        CropSelectedImageFragment): Unit {
      cropSelectedImageFragment.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectTransactionsHistoryFragment(transactionsHistoryFragment:
        TransactionsHistoryFragment): Unit {
      transactionsHistoryFragment.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectHomeGalleryFragment(homeGalleryFragment: HomeGalleryFragment): Unit {
      homeGalleryFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectMyDataFragment(myDataFragment: MyDataFragment): Unit {
      myDataFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    /**
     * This bottom sheet receives the shared PrefsHelper instead of the analytics helper.
     */
    public override fun injectMenuBottomSheet(menuBottomSheet: MenuBottomSheet): Unit {
      menuBottomSheet.prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
    }

    public override fun injectVideoItemDetailFragment(videoItemDetailFragment:
        VideoItemDetailFragment): Unit {
      videoItemDetailFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectSelectGenderFragment(selectGenderFragment: SelectGenderFragment):
        Unit {
      selectGenderFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectCropImageFragment(cropImageFragment: CropImageFragment): Unit {
      cropImageFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectImagePackStyleDetailsFragment(imagePackStyleDetailsFragment:
        ImagePackStyleDetailsFragment): Unit {
      imagePackStyleDetailsFragment.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectPrivacyFragment(privacyFragment: PrivacyFragment): Unit {
      privacyFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectPickProfileImageFragment(pickProfileImageFragment:
        PickProfileImageFragment): Unit {
      pickProfileImageFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectImageItemDetailFragment(imageItemDetailFragment:
        ImageItemDetailFragment): Unit {
      imageItemDetailFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectMyGalleryFragment(myGalleryFragment: MyGalleryFragment): Unit {
      myGalleryFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectSplashFragment(splashFragment: SplashFragment): Unit {
      splashFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectCoinStoreFragment(coinStoreFragment: CoinStoreFragment): Unit {
      coinStoreFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    /**
     * If no earlier request has created the PrefsHelper, this get() creates and caches it.
     */
    public override fun injectRateUsBottomSheet(rateUsBottomSheet: RateUsBottomSheet): Unit {
      // The shared PrefsHelper is still resolved, but the sheet keeps no reference to it.
      singletonCImpl.prefsHelperProvider.get() as PrefsHelper
    }

    public override fun injectSelectInterestFragment(selectInterestFragment:
        SelectInterestFragment): Unit {
      selectInterestFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectSubscriptionFragment(subscriptionFragment: SubscriptionFragment):
        Unit {
      subscriptionFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectGeneratedImagePackDetailsFragment(generatedImagePackDetailsFragment:
        GeneratedImagePackDetailsFragment): Unit {
      generatedImagePackDetailsFragment.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectVideoStyleDetailsBottomSheet(videoStyleDetailsBottomSheet:
        VideoStyleDetailsBottomSheet): Unit {
      videoStyleDetailsBottomSheet.analyticsHelper =
          singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }

    public override fun injectDebugFragment(debugFragment: DebugFragment): Unit {
      debugFragment.analyticsHelper = singletonCImpl.analyticsHelperProvider.get() as AnalyticsHelper
    }
  }

  /**
   * Implements the view-with-fragment component with no members of its own.
   */
  public class ViewWithFragmentCImpl : BaseApplication_HiltComponents.ViewWithFragmentC()

  /**
   * Implements the view component with no members of its own.
   */
  public class ViewCImpl : BaseApplication_HiltComponents.ViewC()

  /**
   * One service component per ServiceCBuilder.build(), built from the singleton component alone;
   * each inject method receives its service as an argument.
   */
  public class ServiceCImpl(
    public val singletonCImpl: SingletonCImpl
  ) : BaseApplication_HiltComponents.ServiceC() {
    /**
     * Sets three fields on the service: a DAO from the companion function plus the shared
     * AiStylesRepository and PrefsHelper. The DAO step comes first and may create the database on
     * first use.
     */
    public override fun injectDownloadService(downloadService: DownloadService): Unit {
      downloadService.downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
      downloadService.aiStylesRepository = singletonCImpl.aiStylesRepositoryProvider.get() as AiStylesRepository
      downloadService.prefsHelper = singletonCImpl.prefsHelperProvider.get() as PrefsHelper
    }

    /**
     * The messaging service receives only a DAO, obtained through the same companion function and
     * therefore the same shared database.
     */
    public override fun injectWaveMessagingService(waveMessagingService: WaveMessagingService):
        Unit {
      waveMessagingService.downloadTasksDao = SingletonCImpl.downloadTasksDao(singletonCImpl)
    }
  }
}
