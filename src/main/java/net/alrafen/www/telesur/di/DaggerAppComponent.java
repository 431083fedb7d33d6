/*
 * Builds the app's object graph and injects the application, its two activities and eleven
 * fragment classes. A caller runs builder().application(app).build(), and initialize then wraps
 * each module factory in a caching provider, so network clients, remote config, repositories and
 * the tag store are built on first use and then shared. inject(AppTeleSUR) gives the application a
 * dispatcher that maps MainActivity and SplashActivity to builders of per-activity components.
 * Each activity component gives its activity a fragment dispatcher. The fragment builders check
 * the seeded fragment, and their injectors write shared objects or new view models into it through
 * static setter classes.
 */
package net.alrafen.www.telesur.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import net.alrafen.www.telesur.AndroidInjectorSupport;
import net.alrafen.www.telesur.AppTeleSUR;
import net.alrafen.www.telesur.model.result.TelesurVideoService;
import net.alrafen.www.telesur.model.result.TelesurJsonRssService;
import net.alrafen.www.telesur.model.result.TelesurRssService;
import net.alrafen.www.telesur.model.mapper.NoteRepository;
import net.alrafen.www.telesur.model.mapper.TagStore;
import net.alrafen.www.telesur.model.mapper.VideoRepository;
import net.alrafen.www.telesur.view.MainActivity;
import net.alrafen.www.telesur.view.MainActivityInjector;
import net.alrafen.www.telesur.view.base.BaseFragment;
import net.alrafen.www.telesur.view.base.BaseHomeFragmentInjector;
import net.alrafen.www.telesur.view.base.NewsViewModel;
import net.alrafen.www.telesur.view.base.RemoteConfigInjector;
import net.alrafen.www.telesur.view.home.HomeFragment;
import net.alrafen.www.telesur.view.home.HomeFragmentInjector;
import net.alrafen.www.telesur.view.home.InitialNewsFragment;
import net.alrafen.www.telesur.view.landing.LandingFragment;
import net.alrafen.www.telesur.view.news.NewsFragment;
import net.alrafen.www.telesur.view.notes.NoteDetailFragment;
import net.alrafen.www.telesur.view.notes.NoteDetailFragmentInjector;
import net.alrafen.www.telesur.view.opinion.OpinionFragment;
import net.alrafen.www.telesur.view.settings.SettingsFragment;
import net.alrafen.www.telesur.view.settings.SettingsFragmentInjector;
import net.alrafen.www.telesur.view.splash.SplashActivity;
import net.alrafen.www.telesur.view.splash.SplashActivityInjector;
import net.alrafen.www.telesur.view.videos.VideosFragmentInjector;
import net.alrafen.www.telesur.view.videos.VideosListFragmentInjector;
import net.alrafen.www.telesur.view.videos.VideoListViewModel;
import net.alrafen.www.telesur.view.videos.VideosFragment;
import net.alrafen.www.telesur.view.videos.VideosListFragment;
import net.alrafen.www.telesur.view.videos.VideosViewModel;

import okhttp3.OkHttpClient;

/**
 * Dagger component for the application. It holds the application-wide providers. Activity
 * components are created per injection and reach those providers through DaggerAppComponent.this.
 * Instances are created only through builder(), which requires an Application.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once in initialize and read only by activityInjectorProviders, which stores it under
   * SplashActivity.class. It is not cached, so each SplashActivity injection gets an empty
   * SplashComponentBuilder.
   */
  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder.SplashActivitySubcomponentBaseBuilder>
      splashBuilderProvider;
  /**
   * Only videoServiceProvider reads this Retrofit. It is built from the network module and the
   * remote config.
   */
  private Provider<retrofit2.Retrofit> videoRetrofitProvider;
  private Provider<TelesurVideoService> videoServiceProvider;
  /**
   * One cached FirebaseRemoteConfig for the whole component. SplashActivity and the remote-config
   * fragment injectors receive it directly. The base URL and two of the three Retrofit providers
   * also read it, so its first get can come indirectly through a repository.
   */
  private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseProvider;
  /**
   * Cached video repository. MainActivity receives it, and so does every VideosViewModel and
   * VideoListViewModel made in either activity component, so all of them share one instance.
   */
  private Provider<VideoRepository> videoRepositoryProvider;
  /**
   * Built from the network module and the Application. In this class only apolloClientProvider
   * reads it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;
  /**
   * A String that the network module derives from the remote config. Its only reader here is
   * apolloClientProvider.
   */
  private Provider<String> baseUrlProvider;
  /**
   * Cached TagStore built from the app module alone. SettingsFragment, injected from either
   * activity component, is its only receiver.
   */
  private Provider<TagStore> tagStoreProvider;
  /**
   * The notes and video repositories both read this Apollo client.
   */
  private Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider;
  /**
   * Only jsonRssServiceProvider reads this Retrofit.
   */
  private Provider<retrofit2.Retrofit> jsonRssRetrofitProvider;
  /**
   * Wraps the Application passed to the builder. It has no factory and no cache, because the
   * instance already exists.
   */
  private Provider<Application> applicationProvider;
  /**
   * Built from the network module alone. Only rssServiceProvider reads it.
   */
  private Provider<retrofit2.Retrofit> defaultRetrofitProvider;
  /**
   * Read only by activityInjectorProviders under MainActivity.class. Each get makes a new
   * MainComponentBuilder.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder.MainActivitySubcomponentBaseBuilder>
      mainBuilderProvider;
  /**
   * One of the three sources of notesRepositoryProvider.
   */
  private Provider<TelesurJsonRssService> jsonRssServiceProvider;
  /**
   * Another source of notesRepositoryProvider. It is built over defaultRetrofitProvider.
   */
  private Provider<TelesurRssService> rssServiceProvider;
  /**
   * Cached notes repository. MainActivity and NoteDetailFragment receive it directly, and every
   * NewsViewModel built for either HomeFragment class wraps it.
   */
  private Provider<NoteRepository> notesRepositoryProvider;

  /**
   * Only AppComponentBuilder.build calls this, and only after it has filled all three modules and
   * rejected a missing Application. So initialize can read every builder field as non-null.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new builder with no application set. Calling build() before application()
   * throws IllegalStateException.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * No instance is created in this method. DoubleCheck caches the first object its get builds and
   * returns it on every later get, under a lock. Creation is deferred to the first inject that
   * needs it. For example, the first MainActivity injection asks for notesRepositoryProvider,
   * which was built from the RSS service, JSON RSS service and Apollo client providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {

    // This provider has no DoubleCheck around it, so every get returns a new builder, and one
    // MainActivity's seeded builder is never reused for another. MainComponentBuilder is an inner
    // class, so each one holds a reference to this component.
    this.mainBuilderProvider =
        new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder
            .MainActivitySubcomponentBaseBuilder>() {
          @Override
          public MainActivitySubcomponent.MainActivitySubcomponentBuilder
              .MainActivitySubcomponentBaseBuilder get() {
            return new MainComponentBuilder();
          }
        };

    // Same pattern as mainBuilderProvider: it is uncached and creates a new inner
    // SplashComponentBuilder on each get.
    this.splashBuilderProvider =
        new Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder
            .SplashActivitySubcomponentBaseBuilder>() {
          @Override
          public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder
              .SplashActivitySubcomponentBaseBuilder get() {
            return new SplashComponentBuilder();
          }
        };
    // Each factory gets the provider field's value at the moment of this call, and Java passes
    // that value, not the field. A provider must therefore be assigned above the line that hands
    // it to a factory; moving it below gives that factory a null provider. For example,
    // defaultRetrofitProvider comes before rssServiceProvider, and okHttpClientProvider and baseUrlProvider
    // come before apolloClientProvider.
    this.defaultRetrofitProvider =
        DoubleCheck.provider(DefaultRetrofitFactory.create(builder.networkModule));
    // Needs defaultRetrofitProvider, assigned just above.
    this.rssServiceProvider =
        DoubleCheck.provider(
            RssServiceFactory.create(builder.apiModule, this.defaultRetrofitProvider));
    // Built from the module alone. It must stay above jsonRssRetrofitProvider, baseUrlProvider and
    // videoRetrofitProvider, which all take it.
    this.firebaseProvider = DoubleCheck.provider(RemoteConfigFactory.create(builder.appModule));
    // Takes the network module and firebaseProvider. Only jsonRssServiceProvider, on the next
    // line, reads it.
    this.jsonRssRetrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(builder.networkModule, this.firebaseProvider));
    // Needs jsonRssRetrofitProvider, assigned just above.
    this.jsonRssServiceProvider =
        DoubleCheck.provider(
            JsonRssServiceFactory.create(builder.apiModule, this.jsonRssRetrofitProvider));
    // This wraps the object given to application(). build() has already rejected null, so every
    // get returns that same Application. It must stay above okHttpClientProvider and apolloClientProvider,
    // which take it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.networkModule, this.applicationProvider));
    this.baseUrlProvider =
        DoubleCheck.provider(
            BaseUrlFactory.create(builder.networkModule, this.firebaseProvider));
    // SingleCheck caches its first result like DoubleCheck, but without DoubleCheck's lock. If two
    // threads ask for the first time at once, each may run the factory, and the last write is the
    // one kept.
    this.apolloClientProvider =
        SingleCheck.provider(
            ApolloClientFactory.create(
                builder.apiModule,
                this.okHttpClientProvider,
                this.baseUrlProvider,
                this.applicationProvider));
    // Needs the two RSS service providers and apolloClientProvider. All three must be assigned above this
    // line.
    this.notesRepositoryProvider =
        DoubleCheck.provider(
            NewsRepositoryFactory.create(
                builder.appModule,
                this.rssServiceProvider,
                this.jsonRssServiceProvider,
                this.apolloClientProvider));
    // videoRetrofitProvider, jsonRssRetrofitProvider and defaultRetrofitProvider share the type retrofit2.Retrofit. They are still
    // three separate DoubleCheck providers built by different factories, and each caches its own
    // instance.
    this.videoRetrofitProvider =
        DoubleCheck.provider(
            RetrofitFromConfigFactory.create(builder.networkModule, this.firebaseProvider));
    // Reads only videoRetrofitProvider, which is assigned just above. It is not the JSON RSS or
    // default Retrofit.
    this.videoServiceProvider =
        DoubleCheck.provider(
            VideoServiceFactory.create(builder.apiModule, this.videoRetrofitProvider));
    // Needs videoServiceProvider and apolloClientProvider, both assigned above.
    this.videoRepositoryProvider =
        DoubleCheck.provider(
            VideoRepositoryFactory.create(
                builder.appModule, this.videoServiceProvider, this.apolloClientProvider));
    // Built from the app module alone, so moving it within initialize breaks no other provider.
    this.tagStoreProvider =
        DoubleCheck.provider(TagStoreFactory.create(builder.appModule));
  }

  /**
   * Builds a new two-entry map on each call. newMapBuilder(2) is sized to the two put calls. Keys
   * are exact activity classes, so only MainActivity and SplashActivity themselves have builders.
   * The raw (Provider) casts let the builder providers sit under the map's AndroidInjector.Factory
   * value type, which the generic types would not otherwise accept.
   */
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorProviders() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainBuilderProvider)
        .put(SplashActivity.class, (Provider) splashBuilderProvider)
        .build();
  }

  /**
   * The only thing written on the application is its activity dispatcher, through the static
   * AndroidInjectorSupport setter. The same instance is returned.
   */
  private AppTeleSUR injectApp(AppTeleSUR instance) {
    AndroidInjectorSupport.setDispatchingAndroidInjector(
        instance, activityDispatcher());
    return instance;
  }

  /**
   * Every call makes a new map and a new dispatcher. The builder providers inside them are the
   * same two fields each time.
   */
  private DispatchingAndroidInjector<Activity> activityDispatcher() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        activityInjectorProviders());
  }

  /**
   * Must run on an object built by build(). A second call replaces the application's dispatcher
   * with a new one over the same providers.
   */
  @Override
  public void inject(AppTeleSUR app) {
    injectApp(app);
  }

  /**
   * Lifecycle for one SplashActivity injection: seedInstance, then build. A null activity fails at
   * once with NullPointerException from checkNotNull. Calling build without seeding throws
   * IllegalStateException naming SplashActivity.
   */
  private final class SplashComponentBuilder
      extends SplashActivitySubcomponent.SplashActivitySubcomponentBuilder
          .SplashActivitySubcomponentBaseBuilder {
    private SplashActivity splashActivity;

    @Override
    public void seedInstance(SplashActivity activity) {
      // Kept only so build can confirm that seeding happened. SplashComponent never reads this
      // field.
      this.splashActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder build() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed on, but SplashComponent's initialize reads none of its fields.
      return new SplashComponent(this);
    }
  }

  /**
   * Same lifecycle for MainActivity: seedInstance must receive a non-null activity before build,
   * or build throws IllegalStateException.
   */
  private final class MainComponentBuilder
      extends MainActivitySubcomponent.MainActivitySubcomponentBuilder
          .MainActivitySubcomponentBaseBuilder {
    private MainActivity mainActivity;

    @Override
    public void seedInstance(MainActivity activity) {
      this.mainActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public MainActivitySubcomponent.MainActivitySubcomponentBuilder build() {
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Each build makes a new MainComponent with its own eleven fragment providers. Repositories
      // still come from the outer, cached providers.
      return new MainComponent(this);
    }
  }

  /**
   * Static, so it is tied to no component instance. This class gives the three module fields no
   * setters, so build fills them with new modules.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private ApiModule apiModule;

    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
      // Null is rejected here with NullPointerException, before build. A second call replaces the
      // stored Application and returns the same builder for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // The modules are filled before the Application check. A build that throws still leaves them
      // in the builder. A later build on the same builder reuses those module objects, but it
      // makes a new component with its own caching providers, so no repository or client is shared
      // between the two components.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A missing Application is the one builder error caught here. It ends construction before
      // any provider exists.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // initialize copies the module and Application references into the factories right away.
      // Later use of this builder does not change this component.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Per-activity injector for MainActivity. Its fragment builder providers are not cached. The
   * repositories it hands out come from DaggerAppComponent's cached providers, so all MainActivity
   * instances and their fragments share one notes repository and one video repository.
   */
  private final class MainComponent
      implements MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    /**
     * This field and the ten fields below it are uncached providers, each assigned once in
     * initialize. They are read only when fragmentInjectorProviders builds the fragment map.
     */
    private Provider<BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
            .BaseHomeFragmentSubcomponentBaseBuilder>
        baseHomeFragmentProvider;
    private Provider<LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
            .LandingFragmentSubcomponentBaseBuilder>
        landingFragmentProvider;
    private Provider<OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
            .OpinionFragmentSubcomponentBaseBuilder>
        opinionFragmentProvider;
    private Provider<NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
            .NoteDetailFragmentSubcomponentBaseBuilder>
        noteDetailFragmentProvider;
    private Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
            .HomeFragmentSubcomponentBaseBuilder>
        homeFragmentProvider;
    private Provider<InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
            .InitialNewsFragmentSubcomponentBaseBuilder>
        initialNewsFragmentProvider;
    private Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
            .SettingsFragmentSubcomponentBaseBuilder>
        settingsFragmentProvider;
    private Provider<VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder> videosListFragmentProvider;
    private Provider<VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
            .VideosFragmentSubcomponentBaseBuilder>
        videosFragmentProvider;
    private Provider<NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
            .NewsFragmentSubcomponentBaseBuilder>
        newsFragmentProvider;
    private Provider<BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder>
        baseFragmentProvider;

    /**
     * The builder's seeded MainActivity is not read. Construction only installs provider objects
     * and creates no fragment builder yet.
     */
    private MainComponent(MainComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Unlike the outer initialize, none of these eleven providers takes another as an argument, so
     * their order has no effect. Each get makes a new fragment builder, an inner class of this
     * MainComponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainComponentBuilder builder) {

      this.homeFragmentProvider =
          new Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
              .HomeFragmentSubcomponentBaseBuilder>() {
            @Override
            public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
                .HomeFragmentSubcomponentBaseBuilder get() {
              return new HomeSubcomponentBuilder();
            }
          };
      this.landingFragmentProvider =
          new Provider<LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
              .LandingFragmentSubcomponentBaseBuilder>() {
            @Override
            public LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
                .LandingFragmentSubcomponentBaseBuilder get() {
              return new LandingSubcomponentBuilder();
            }
          };
      this.newsFragmentProvider =
          new Provider<NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
              .NewsFragmentSubcomponentBaseBuilder>() {
            @Override
            public NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
                .NewsFragmentSubcomponentBaseBuilder get() {
              return new NewsSubcomponentBuilder();
            }
          };
      this.baseHomeFragmentProvider =
          new Provider<BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
              .BaseHomeFragmentSubcomponentBaseBuilder>() {
            @Override
            public BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
                .BaseHomeFragmentSubcomponentBaseBuilder get() {
              return new BaseHomeSubcomponentBuilder();
            }
          };
      this.opinionFragmentProvider =
          new Provider<OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
              .OpinionFragmentSubcomponentBaseBuilder>() {
            @Override
            public OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
                .OpinionFragmentSubcomponentBaseBuilder get() {
              return new OpinionSubcomponentBuilder();
            }
          };
      this.videosFragmentProvider =
          new Provider<VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
              .VideosFragmentSubcomponentBaseBuilder>() {
            @Override
            public VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
                .VideosFragmentSubcomponentBaseBuilder get() {
              return new VideoSubcomponentBuilder();
            }
          };
      this.videosListFragmentProvider =
          new Provider<VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder>() {
            @Override
            public VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder get() {
              return new VideosListSubcomponentBuilder();
            }
          };
      this.baseFragmentProvider =
          new Provider<BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder>() {
            @Override
            public BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder get() {
              return new BaseSubcomponentBuilder();
            }
          };
      this.initialNewsFragmentProvider =
          new Provider<InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
              .InitialNewsFragmentSubcomponentBaseBuilder>() {
            @Override
            public InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
                .InitialNewsFragmentSubcomponentBaseBuilder get() {
              return new InitialNewsSubcomponentBuilder();
            }
          };
      this.settingsFragmentProvider =
          new Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
              .SettingsFragmentSubcomponentBaseBuilder>() {
            @Override
            public SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
                .SettingsFragmentSubcomponentBaseBuilder get() {
              return new SettingsSubcomponentBuilder();
            }
          };
      this.noteDetailFragmentProvider =
          new Provider<NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
              .NoteDetailFragmentSubcomponentBaseBuilder>() {
            @Override
            public NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
                .NoteDetailFragmentSubcomponentBaseBuilder get() {
              return new NoteDetailSubcomponentBuilder();
            }
          };
    }

    /**
     * The same exact-class lookup applies here: only these eleven fragment classes can be injected
     * through MainActivity's dispatcher. BaseFragment and BaseHomeFragment are keys in their own
     * right, so a fragment that extends them is not matched through them. The key decides which
     * builder runs. For example, NewsFragment.class is stored with newsFragmentProvider, whose
     * builder is NewsSubcomponentBuilder.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorProviders() {
      // Both HomeFragment classes are keys: view.home.HomeFragment through the import, and
      // view.base.HomeFragment by full name. An instance of one is never routed to the other's
      // builder. newMapBuilder(11) matches the eleven put calls below.
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
                  newMapBuilder(11)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(LandingFragment.class, (Provider) landingFragmentProvider)
          .put(NewsFragment.class, (Provider) newsFragmentProvider)
          .put(net.alrafen.www.telesur.view.base.HomeFragment.class, (Provider) baseHomeFragmentProvider)
          .put(OpinionFragment.class, (Provider) opinionFragmentProvider)
          .put(VideosFragment.class, (Provider) videosFragmentProvider)
          .put(VideosListFragment.class, (Provider) videosListFragmentProvider)
          .put(BaseFragment.class, (Provider) baseFragmentProvider)
          .put(InitialNewsFragment.class, (Provider) initialNewsFragmentProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentProvider)
          .put(NoteDetailFragment.class, (Provider) noteDetailFragmentProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatcher on each call. injectMain calls it once per
     * MainActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> fragmentDispatcher() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorProviders());
    }

    /**
     * The order is: fragment dispatcher, notes repository, then video repository. The first notes
     * get can create the RSS services, their Retrofits, the remote config, OkHttp and Apollo. The
     * video get then reuses the remote config and Apollo client, and adds its own Retrofit and
     * service. If a factory throws, the later setters on the activity do not run.
     */
    private MainActivity injectMain(MainActivity instance) {
      MainActivityInjector.setFragmentProvider(
          instance, fragmentDispatcher());
      MainActivityInjector.setNoteRepository(
          instance, DaggerAppComponent.this.notesRepositoryProvider.get());
      MainActivityInjector.setVideoRepository(
          instance, DaggerAppComponent.this.videoRepositoryProvider.get());
      return instance;
    }

    /**
     * The public entry used for MainActivity. It delegates so that the member writes stay in
     * injectMain.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMain(activity);
    }

    /**
     * Builds the injector for view.home.HomeFragment. It rejects a null fragment at seeding and an
     * unseeded builder at build.
     */
    private final class HomeSubcomponentBuilder
        extends HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
            .HomeFragmentSubcomponentBaseBuilder {
      private HomeFragment homeFragment;

      @Override
      public void seedInstance(HomeFragment fragment) {
        this.homeFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder build() {
        if (homeFragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeInjector(this);
      }
    }

    private final class HomeInjector
        implements HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
      /**
       * Takes the builder only as a constructor argument and keeps no state, so one injector could
       * inject any HomeFragment.
       */
      private HomeInjector(HomeSubcomponentBuilder builder) {}

      /**
       * Returns a new NewsViewModel on each call, but over the single cached notes repository. For
       * example, two HomeFragment injections give two view models that share one repository.
       */
      private NewsViewModel newsViewModel() {
        return new NewsViewModel(DaggerAppComponent.this.notesRepositoryProvider.get());
      }

      /**
       * The view model is the only member written, through HomeFragmentInjector's static setter.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentInjector.setHomeViewModel(instance, newsViewModel());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }

    /**
     * Seeding is still required here, even though LandingInjector writes nothing into the
     * fragment.
     */
    private final class LandingSubcomponentBuilder
        extends LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
            .LandingFragmentSubcomponentBaseBuilder {
      private LandingFragment landingFragment;

      @Override
      public void seedInstance(LandingFragment fragment) {
        this.landingFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder build() {
        if (landingFragment == null) {
          throw new IllegalStateException(LandingFragment.class.getCanonicalName() + " must be set");
        }
        return new LandingInjector(this);
      }
    }

    private final class LandingInjector
        implements LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder {
      /**
       * Holds no state; the builder argument is discarded.
       */
      private LandingInjector(LandingSubcomponentBuilder builder) {}

      // The landing fragment has no injected members.
      @Override
      public void inject(LandingFragment fragment) {}
    }

    /**
     * Same seed-then-build checks, for NewsFragment.
     */
    private final class NewsSubcomponentBuilder
        extends NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
            .NewsFragmentSubcomponentBaseBuilder {
      private NewsFragment newsFragment;

      @Override
      public void seedInstance(NewsFragment fragment) {
        this.newsFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder build() {
        if (newsFragment == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsInjector(this);
      }
    }

    private final class NewsInjector
        implements NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder {
      private NewsInjector(NewsSubcomponentBuilder builder) {}

      /**
       * The only member written is the shared remote config, through RemoteConfigInjector.
       * NewsFragment receives the same instance as every other remote-config fragment.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }
    }

    /**
     * The seeded type is view.base.HomeFragment, written in full because the import already names
     * view.home.HomeFragment.
     */
    private final class BaseHomeSubcomponentBuilder
        extends BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
            .BaseHomeFragmentSubcomponentBaseBuilder {
      private net.alrafen.www.telesur.view.base.HomeFragment baseHomeFragment;

      @Override
      public void seedInstance(net.alrafen.www.telesur.view.base.HomeFragment fragment) {
        this.baseHomeFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder build() {
        if (baseHomeFragment == null) {
          throw new IllegalStateException(net.alrafen.www.telesur.view.base.HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new BaseHomeInjector(this);
      }
    }

    private final class BaseHomeInjector
        implements BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder {
      private BaseHomeInjector(BaseHomeSubcomponentBuilder builder) {}

      /**
       * Same construction as HomeInjector's: a new NewsViewModel over the cached notes repository.
       */
      private NewsViewModel newsViewModel() {
        return new NewsViewModel(DaggerAppComponent.this.notesRepositoryProvider.get());
      }

      /**
       * Writes through BaseHomeFragmentInjector rather than HomeFragmentInjector, which matches
       * the other HomeFragment class this injector serves.
       */
      private net.alrafen.www.telesur.view.base.HomeFragment injectBaseHomeFragment(net.alrafen.www.telesur.view.base.HomeFragment instance) {
        BaseHomeFragmentInjector.setHomeViewModel(
            instance, newsViewModel());
        return instance;
      }

      @Override
      public void inject(net.alrafen.www.telesur.view.base.HomeFragment fragment) {
        injectBaseHomeFragment(fragment);
      }
    }

    /**
     * Checks an OpinionFragment the same way the other fragment builders check theirs.
     */
    private final class OpinionSubcomponentBuilder
        extends OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
            .OpinionFragmentSubcomponentBaseBuilder {
      private OpinionFragment opinionFragment;

      @Override
      public void seedInstance(OpinionFragment fragment) {
        this.opinionFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder build() {
        if (opinionFragment == null) {
          throw new IllegalStateException(OpinionFragment.class.getCanonicalName() + " must be set");
        }
        return new OpinionInjector(this);
      }
    }

    private final class OpinionInjector
        implements OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder {
      private OpinionInjector(OpinionSubcomponentBuilder builder) {}

      /**
       * Like NewsInjector, this writes only the shared remote config.
       */
      private OpinionFragment injectOpinionFragment(OpinionFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(OpinionFragment fragment) {
        injectOpinionFragment(fragment);
      }
    }

    /**
     * Builder for VideosFragment. Its build returns a VideoInjector, and its provider is
     * registered under VideosFragment.class.
     */
    private final class VideoSubcomponentBuilder
        extends VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
            .VideosFragmentSubcomponentBaseBuilder {
      private VideosFragment videosFragment;

      @Override
      public void seedInstance(VideosFragment fragment) {
        this.videosFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder build() {
        if (videosFragment == null) {
          throw new IllegalStateException(VideosFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoInjector(this);
      }
    }

    /**
     * Two writes per injection: the shared firebaseProvider instance, and a new
     * VideosViewModel over the cached video repository.
     */
    private final class VideoInjector
        implements VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder {
      private VideoInjector(VideoSubcomponentBuilder builder) {}

      private VideosViewModel videosViewModel() {
        // Each call makes a new VideosViewModel. The first call in the process also builds the
        // video repository, its Retrofit and its service, unless MainActivity injection has
        // already done so.
        return new VideosViewModel(DaggerAppComponent.this.videoRepositoryProvider.get());
      }

      private VideosFragment injectVideosFragment(VideosFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        VideosFragmentInjector.setViewModelVideos(instance, videosViewModel());
        return instance;
      }

      @Override
      public void inject(VideosFragment fragment) {
        injectVideosFragment(fragment);
      }
    }

    /**
     * Builder for VideosListFragment. Its checks match those of the other fragment builders.
     */
    private final class VideosListSubcomponentBuilder
        extends VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder {
      private VideosListFragment videosListFragment;

      @Override
      public void seedInstance(VideosListFragment fragment) {
        this.videosListFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder build() {
        if (videosListFragment == null) {
          throw new IllegalStateException(VideosListFragment.class.getCanonicalName() + " must be set");
        }
        return new VideosListInjector(this);
      }
    }

    /**
     * VideosListFragment gets a new VideoListViewModel on each injection. The view model sits on the
     * same video repository that VideosFragment and MainActivity receive.
     */
    private final class VideosListInjector implements VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder {
      private VideosListInjector(VideosListSubcomponentBuilder builder) {}

      private VideoListViewModel videoListViewModel() {
        // VideoListViewModel is distinct from VideosFragment's VideosViewModel. Both are built
        // over the one cached video repository.
        return new VideoListViewModel(DaggerAppComponent.this.videoRepositoryProvider.get());
      }

      private VideosListFragment injectVideosListFragment(VideosListFragment instance) {
        VideosListFragmentInjector.setViewModelVideo(instance, videoListViewModel());
        return instance;
      }

      @Override
      public void inject(VideosListFragment fragment) {
        injectVideosListFragment(fragment);
      }
    }

    /**
     * Builder for InitialNewsFragment, with the usual null checks at seeding and at build.
     */
    private final class InitialNewsSubcomponentBuilder
        extends InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
            .InitialNewsFragmentSubcomponentBaseBuilder {
      private InitialNewsFragment initialNewsFragment;

      @Override
      public void seedInstance(InitialNewsFragment fragment) {
        this.initialNewsFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder build() {
        if (initialNewsFragment == null) {
          throw new IllegalStateException(
              InitialNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new InitialNewsInjector(this);
      }
    }

    private final class InitialNewsInjector
        implements InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder {
      private InitialNewsInjector(InitialNewsSubcomponentBuilder builder) {}

      /**
       * Writes only the shared remote config, like the other remote-config injectors.
       */
      private InitialNewsFragment injectInitialNewsFragment(InitialNewsFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(InitialNewsFragment fragment) {
        injectInitialNewsFragment(fragment);
      }
    }

    /**
     * Builder for SettingsFragment, with the same seeding requirement as the rest.
     */
    private final class SettingsSubcomponentBuilder
        extends SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
            .SettingsFragmentSubcomponentBaseBuilder {
      private SettingsFragment settingsFragment;

      @Override
      public void seedInstance(SettingsFragment fragment) {
        this.settingsFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder build() {
        if (settingsFragment == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsInjector(this);
      }
    }

    private final class SettingsInjector
        implements SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder {
      private SettingsInjector(SettingsSubcomponentBuilder builder) {}

      /**
       * The only member written is the cached TagStore, which is built on the first Settings
       * injection if no earlier get has made it.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragmentInjector.setTagStore(
            instance, DaggerAppComponent.this.tagStoreProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Builder for BaseFragment. Because the dispatcher matches exact classes, it serves only
     * objects whose class is BaseFragment itself.
     */
    private final class BaseSubcomponentBuilder
        extends BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder {
      private BaseFragment baseFragment;

      @Override
      public void seedInstance(BaseFragment fragment) {
        this.baseFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder build() {
        if (baseFragment == null) {
          throw new IllegalStateException(BaseFragment.class.getCanonicalName() + " must be set");
        }
        return new BaseInjector(this);
      }
    }

    private final class BaseInjector
        implements BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder {
      private BaseInjector(BaseSubcomponentBuilder builder) {}

      /**
       * Writes only the remote config. A subclass of BaseFragment that is one of the other keys
       * uses its own injector instead.
       */
      private BaseFragment injectBaseFragment(BaseFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(BaseFragment fragment) {
        injectBaseFragment(fragment);
      }
    }

    /**
     * Builder for NoteDetailFragment; a null or unseeded fragment is rejected.
     */
    private final class NoteDetailSubcomponentBuilder
        extends NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
            .NoteDetailFragmentSubcomponentBaseBuilder {
      private NoteDetailFragment noteDetailFragment;

      @Override
      public void seedInstance(NoteDetailFragment fragment) {
        this.noteDetailFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder build() {
        if (noteDetailFragment == null) {
          throw new IllegalStateException(
              NoteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteDetailInjector(this);
      }
    }

    /**
     * NoteDetailFragment receives the repository itself, not a view model. It is the same instance
     * MainActivity gets through setNoteRepository.
     */
    private final class NoteDetailInjector
        implements NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder {
      private NoteDetailInjector(NoteDetailSubcomponentBuilder builder) {}

      /**
       * The first get here can build the whole notes chain if MainActivity injection has not
       * already done so.
       */
      private NoteDetailFragment injectNoteDetailFragment(NoteDetailFragment instance) {
        NoteDetailFragmentInjector.setNoteRepository(
            instance, DaggerAppComponent.this.notesRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NoteDetailFragment fragment) {
        injectNoteDetailFragment(fragment);
      }
    }
  }

  /**
   * Per-activity injector for SplashActivity. It has the same eleven fragment keys as
   * MainComponent but its own inner builder and injector classes. SplashActivity receives a
   * fragment dispatcher and the shared remote config, and no repository, although fragments
   * injected through it still reach both repositories.
   */
  private final class SplashComponent
      implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    /**
     * Same role as MainComponent's eleven fields: uncached providers set in initialize and read
     * only by this component's fragmentInjectorProviders.
     */
    private Provider<LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
            .LandingFragmentSubcomponentBaseBuilder>
        landingFragmentProvider;
    private Provider<OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
            .OpinionFragmentSubcomponentBaseBuilder>
        opinionFragmentProvider;
    private Provider<NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
            .NoteDetailFragmentSubcomponentBaseBuilder>
        noteDetailFragmentProvider;
    private Provider<BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
            .BaseHomeFragmentSubcomponentBaseBuilder>
        baseHomeFragmentProvider;
    private Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
            .HomeFragmentSubcomponentBaseBuilder>
        homeFragmentProvider;
    private Provider<InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
            .InitialNewsFragmentSubcomponentBaseBuilder>
        initialNewsFragmentProvider;
    private Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
            .SettingsFragmentSubcomponentBaseBuilder>
        settingsFragmentProvider;
    private Provider<VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder> videosListFragmentProvider;
    private Provider<VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
            .VideosFragmentSubcomponentBaseBuilder>
        videosFragmentProvider;
    private Provider<NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
            .NewsFragmentSubcomponentBaseBuilder>
        newsFragmentProvider;
    private Provider<BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder>
        baseFragmentProvider;

    /**
     * As in MainComponent, the builder's seeded SplashActivity is not read here.
     */
    private SplashComponent(SplashComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The eleven assignments are independent, so their order does not matter. Each provider makes
     * builders that belong to this SplashComponent, not to any MainComponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashComponentBuilder builder) {

      this.homeFragmentProvider =
          new Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
              .HomeFragmentSubcomponentBaseBuilder>() {
            @Override
            public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
                .HomeFragmentSubcomponentBaseBuilder get() {
              return new HomeSubcomponentBuilder();
            }
          };
      this.landingFragmentProvider =
          new Provider<LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
              .LandingFragmentSubcomponentBaseBuilder>() {
            @Override
            public LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
                .LandingFragmentSubcomponentBaseBuilder get() {
              return new LandingSubcomponentBuilder();
            }
          };
      this.newsFragmentProvider =
          new Provider<NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
              .NewsFragmentSubcomponentBaseBuilder>() {
            @Override
            public NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
                .NewsFragmentSubcomponentBaseBuilder get() {
              return new NewsSubcomponentBuilder();
            }
          };
      this.baseHomeFragmentProvider =
          new Provider<BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
              .BaseHomeFragmentSubcomponentBaseBuilder>() {
            @Override
            public BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
                .BaseHomeFragmentSubcomponentBaseBuilder get() {
              return new BaseHomeSubcomponentBuilder();
            }
          };
      this.opinionFragmentProvider =
          new Provider<OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
              .OpinionFragmentSubcomponentBaseBuilder>() {
            @Override
            public OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
                .OpinionFragmentSubcomponentBaseBuilder get() {
              return new OpinionSubcomponentBuilder();
            }
          };
      this.videosFragmentProvider =
          new Provider<VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
              .VideosFragmentSubcomponentBaseBuilder>() {
            @Override
            public VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
                .VideosFragmentSubcomponentBaseBuilder get() {
              return new VideoSubcomponentBuilder();
            }
          };
      this.videosListFragmentProvider =
          new Provider<VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder>() {
            @Override
            public VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder get() {
              return new VideosListSubcomponentBuilder();
            }
          };
      this.baseFragmentProvider =
          new Provider<BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder>() {
            @Override
            public BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder get() {
              return new BaseSubcomponentBuilder();
            }
          };
      this.initialNewsFragmentProvider =
          new Provider<InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
              .InitialNewsFragmentSubcomponentBaseBuilder>() {
            @Override
            public InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
                .InitialNewsFragmentSubcomponentBaseBuilder get() {
              return new InitialNewsSubcomponentBuilder();
            }
          };
      this.settingsFragmentProvider =
          new Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
              .SettingsFragmentSubcomponentBaseBuilder>() {
            @Override
            public SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
                .SettingsFragmentSubcomponentBaseBuilder get() {
              return new SettingsSubcomponentBuilder();
            }
          };
      this.noteDetailFragmentProvider =
          new Provider<NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
              .NoteDetailFragmentSubcomponentBaseBuilder>() {
            @Override
            public NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
                .NoteDetailFragmentSubcomponentBaseBuilder get() {
              return new NoteDetailSubcomponentBuilder();
            }
          };
    }

    /**
     * Same eleven exact-class keys as MainComponent's map. A fragment added to one map is not
     * dispatchable from the other activity until it is added here too.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorProviders() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
                  newMapBuilder(11)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(LandingFragment.class, (Provider) landingFragmentProvider)
          .put(NewsFragment.class, (Provider) newsFragmentProvider)
          .put(net.alrafen.www.telesur.view.base.HomeFragment.class, (Provider) baseHomeFragmentProvider)
          .put(OpinionFragment.class, (Provider) opinionFragmentProvider)
          .put(VideosFragment.class, (Provider) videosFragmentProvider)
          .put(VideosListFragment.class, (Provider) videosListFragmentProvider)
          .put(BaseFragment.class, (Provider) baseFragmentProvider)
          .put(InitialNewsFragment.class, (Provider) initialNewsFragmentProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentProvider)
          .put(NoteDetailFragment.class, (Provider) noteDetailFragmentProvider)
          .build();
    }

    /**
     * A new dispatcher on each call. injectSplash makes one per SplashActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> fragmentDispatcher() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorProviders());
    }

    /**
     * Sets the fragment dispatcher first, then the remote config. The remote-config get may be the
     * first in the process and build the FirebaseRemoteConfig from the app module.
     */
    private SplashActivity injectSplash(SplashActivity instance) {
      SplashActivityInjector.setFragmentProvider(
          instance, fragmentDispatcher());
      SplashActivityInjector.setRemoteConfig(
          instance, DaggerAppComponent.this.firebaseProvider.get());
      return instance;
    }

    /**
     * Entry point for SplashActivity. It delegates to injectSplash, which holds the member writes.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplash(activity);
    }

    /**
     * Splash-side builder for view.home.HomeFragment. Its checks are the same as MainComponent's.
     */
    private final class HomeSubcomponentBuilder
        extends HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder
            .HomeFragmentSubcomponentBaseBuilder {
      private HomeFragment homeFragment;

      @Override
      public void seedInstance(HomeFragment fragment) {
        this.homeFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder build() {
        if (homeFragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeInjector(this);
      }
    }

    private final class HomeInjector
        implements HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
      private HomeInjector(HomeSubcomponentBuilder builder) {}

      /**
       * A new NewsViewModel per call, over the notes repository shared with MainComponent's
       * injections.
       */
      private NewsViewModel newsViewModel() {
        return new NewsViewModel(DaggerAppComponent.this.notesRepositoryProvider.get());
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentInjector.setHomeViewModel(instance, newsViewModel());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }

    /**
     * Still requires a seeded LandingFragment, although its injector writes nothing.
     */
    private final class LandingSubcomponentBuilder
        extends LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder
            .LandingFragmentSubcomponentBaseBuilder {
      private LandingFragment landingFragment;

      @Override
      public void seedInstance(LandingFragment fragment) {
        this.landingFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder build() {
        if (landingFragment == null) {
          throw new IllegalStateException(LandingFragment.class.getCanonicalName() + " must be set");
        }
        return new LandingInjector(this);
      }
    }

    private final class LandingInjector
        implements LandingFragmentSubcomponent.LandingFragmentSubcomponentBuilder {
      private LandingInjector(LandingSubcomponentBuilder builder) {}

      // The landing fragment has no injected members.
      @Override
      public void inject(LandingFragment fragment) {}
    }

    /**
     * Splash-side builder for NewsFragment.
     */
    private final class NewsSubcomponentBuilder
        extends NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder
            .NewsFragmentSubcomponentBaseBuilder {
      private NewsFragment newsFragment;

      @Override
      public void seedInstance(NewsFragment fragment) {
        this.newsFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder build() {
        if (newsFragment == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsInjector(this);
      }
    }

    private final class NewsInjector
        implements NewsFragmentSubcomponent.NewsFragmentSubcomponentBuilder {
      private NewsInjector(NewsSubcomponentBuilder builder) {}

      /**
       * Writes the same remote-config instance that injectSplash gives the activity.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }
    }

    /**
     * Seeds view.base.HomeFragment, named in full to keep it apart from the imported HomeFragment.
     */
    private final class BaseHomeSubcomponentBuilder
        extends BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder
            .BaseHomeFragmentSubcomponentBaseBuilder {
      private net.alrafen.www.telesur.view.base.HomeFragment baseHomeFragment;

      @Override
      public void seedInstance(net.alrafen.www.telesur.view.base.HomeFragment fragment) {
        this.baseHomeFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder build() {
        if (baseHomeFragment == null) {
          throw new IllegalStateException(net.alrafen.www.telesur.view.base.HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new BaseHomeInjector(this);
      }
    }

    private final class BaseHomeInjector
        implements BaseHomeFragmentSubcomponent.BaseHomeFragmentSubcomponentBuilder {
      private BaseHomeInjector(BaseHomeSubcomponentBuilder builder) {}

      /**
       * New view model per call, over the shared notes repository.
       */
      private NewsViewModel newsViewModel() {
        return new NewsViewModel(DaggerAppComponent.this.notesRepositoryProvider.get());
      }

      private net.alrafen.www.telesur.view.base.HomeFragment injectBaseHomeFragment(net.alrafen.www.telesur.view.base.HomeFragment instance) {
        BaseHomeFragmentInjector.setHomeViewModel(
            instance, newsViewModel());
        return instance;
      }

      @Override
      public void inject(net.alrafen.www.telesur.view.base.HomeFragment fragment) {
        injectBaseHomeFragment(fragment);
      }
    }

    /**
     * Splash-side builder for OpinionFragment.
     */
    private final class OpinionSubcomponentBuilder
        extends OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder
            .OpinionFragmentSubcomponentBaseBuilder {
      private OpinionFragment opinionFragment;

      @Override
      public void seedInstance(OpinionFragment fragment) {
        this.opinionFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder build() {
        if (opinionFragment == null) {
          throw new IllegalStateException(OpinionFragment.class.getCanonicalName() + " must be set");
        }
        return new OpinionInjector(this);
      }
    }

    private final class OpinionInjector
        implements OpinionFragmentSubcomponent.OpinionFragmentSubcomponentBuilder {
      private OpinionInjector(OpinionSubcomponentBuilder builder) {}

      /**
       * The shared remote config is the only member written.
       */
      private OpinionFragment injectOpinionFragment(OpinionFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(OpinionFragment fragment) {
        injectOpinionFragment(fragment);
      }
    }

    /**
     * Splash-side builder for VideosFragment.
     */
    private final class VideoSubcomponentBuilder
        extends VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder
            .VideosFragmentSubcomponentBaseBuilder {
      private VideosFragment videosFragment;

      @Override
      public void seedInstance(VideosFragment fragment) {
        this.videosFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder build() {
        if (videosFragment == null) {
          throw new IllegalStateException(VideosFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoInjector(this);
      }
    }

    /**
     * Writes the shared remote-config instance, then a new VideosViewModel over the cached
     * video repository.
     */
    private final class VideoInjector
        implements VideosFragmentSubcomponent.VideosFragmentSubcomponentBuilder {
      private VideoInjector(VideoSubcomponentBuilder builder) {}

      private VideosViewModel videosViewModel() {
        // A new view model per call, over the video repository that MainComponent's injections
        // also use.
        return new VideosViewModel(DaggerAppComponent.this.videoRepositoryProvider.get());
      }

      private VideosFragment injectVideosFragment(VideosFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        VideosFragmentInjector.setViewModelVideos(instance, videosViewModel());
        return instance;
      }

      @Override
      public void inject(VideosFragment fragment) {
        injectVideosFragment(fragment);
      }
    }

    /**
     * Splash-side builder for VideosListFragment.
     */
    private final class VideosListSubcomponentBuilder
        extends VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder.VideosListFragmentSubcomponentBaseBuilder {
      private VideosListFragment videosListFragment;

      @Override
      public void seedInstance(VideosListFragment fragment) {
        this.videosListFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder build() {
        if (videosListFragment == null) {
          throw new IllegalStateException(VideosListFragment.class.getCanonicalName() + " must be set");
        }
        return new VideosListInjector(this);
      }
    }

    private final class VideosListInjector implements VideosListFragmentSubcomponent.VideosListFragmentSubcomponentBuilder {
      private VideosListInjector(VideosListSubcomponentBuilder builder) {}

      /**
       * A new VideoListViewModel per call, sharing the one cached video repository.
       */
      private VideoListViewModel videoListViewModel() {
        return new VideoListViewModel(DaggerAppComponent.this.videoRepositoryProvider.get());
      }

      private VideosListFragment injectVideosListFragment(VideosListFragment instance) {
        VideosListFragmentInjector.setViewModelVideo(instance, videoListViewModel());
        return instance;
      }

      @Override
      public void inject(VideosListFragment fragment) {
        injectVideosListFragment(fragment);
      }
    }

    /**
     * Splash-side builder for InitialNewsFragment.
     */
    private final class InitialNewsSubcomponentBuilder
        extends InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder
            .InitialNewsFragmentSubcomponentBaseBuilder {
      private InitialNewsFragment initialNewsFragment;

      @Override
      public void seedInstance(InitialNewsFragment fragment) {
        this.initialNewsFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder build() {
        if (initialNewsFragment == null) {
          throw new IllegalStateException(
              InitialNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new InitialNewsInjector(this);
      }
    }

    private final class InitialNewsInjector
        implements InitialNewsFragmentSubcomponent.InitialNewsFragmentSubcomponentBuilder {
      private InitialNewsInjector(InitialNewsSubcomponentBuilder builder) {}

      /**
       * Writes only the shared remote config.
       */
      private InitialNewsFragment injectInitialNewsFragment(InitialNewsFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(InitialNewsFragment fragment) {
        injectInitialNewsFragment(fragment);
      }
    }

    /**
     * Splash-side builder for SettingsFragment.
     */
    private final class SettingsSubcomponentBuilder
        extends SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder
            .SettingsFragmentSubcomponentBaseBuilder {
      private SettingsFragment settingsFragment;

      @Override
      public void seedInstance(SettingsFragment fragment) {
        this.settingsFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder build() {
        if (settingsFragment == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsInjector(this);
      }
    }

    private final class SettingsInjector
        implements SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder {
      private SettingsInjector(SettingsSubcomponentBuilder builder) {}

      /**
       * Gives SettingsFragment the same TagStore instance used on the MainActivity side.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragmentInjector.setTagStore(
            instance, DaggerAppComponent.this.tagStoreProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Splash-side builder for BaseFragment. It matches the exact BaseFragment class only.
     */
    private final class BaseSubcomponentBuilder
        extends BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder.BaseFragmentSubcomponentBaseBuilder {
      private BaseFragment baseFragment;

      @Override
      public void seedInstance(BaseFragment fragment) {
        this.baseFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder build() {
        if (baseFragment == null) {
          throw new IllegalStateException(BaseFragment.class.getCanonicalName() + " must be set");
        }
        return new BaseInjector(this);
      }
    }

    private final class BaseInjector
        implements BaseFragmentSubcomponent.BaseFragmentSubcomponentBuilder {
      private BaseInjector(BaseSubcomponentBuilder builder) {}

      /**
       * Writes only the remote config, as the MainComponent version does.
       */
      private BaseFragment injectBaseFragment(BaseFragment instance) {
        RemoteConfigInjector.setRemoteConfig(instance, DaggerAppComponent.this.firebaseProvider.get());
        return instance;
      }

      @Override
      public void inject(BaseFragment fragment) {
        injectBaseFragment(fragment);
      }
    }

    /**
     * Splash-side builder for NoteDetailFragment.
     */
    private final class NoteDetailSubcomponentBuilder
        extends NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder
            .NoteDetailFragmentSubcomponentBaseBuilder {
      private NoteDetailFragment noteDetailFragment;

      @Override
      public void seedInstance(NoteDetailFragment fragment) {
        this.noteDetailFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder build() {
        if (noteDetailFragment == null) {
          throw new IllegalStateException(
              NoteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteDetailInjector(this);
      }
    }

    private final class NoteDetailInjector
        implements NoteDetailFragmentSubcomponent.NoteDetailFragmentSubcomponentBuilder {
      private NoteDetailInjector(NoteDetailSubcomponentBuilder builder) {}

      /**
       * Writes the repository itself, the same instance MainActivity and the Main-side
       * NoteDetailInjector receive.
       */
      private NoteDetailFragment injectNoteDetailFragment(NoteDetailFragment instance) {
        NoteDetailFragmentInjector.setNoteRepository(
            instance, DaggerAppComponent.this.notesRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NoteDetailFragment fragment) {
        injectNoteDetailFragment(fragment);
      }
    }
  }
}
