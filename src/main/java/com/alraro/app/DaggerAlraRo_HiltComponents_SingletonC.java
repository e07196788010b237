package com.alraro.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.di2.AppModule;
import app.di2.NavigationModule;
import app.cache.AppDataRepository;
import app.endpoints.HttpClientBuilderFactory;
import app.endpoints.ServicesAdapterFactory;
import app.prefs.AppPreferences;
import app.remote.ApiRequestInterceptor;
import app.remote.ApiService;
import app.remote.ResponseParser;
import base.ViewModelInjector;
import com.alraro.app.data.local.commondb.AppCommonDatabase;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.main.MainActivity;
import com.alraro.app.ui.main.MainActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.contact.Fragment901;
import com.alraro.app.ui.main.tabs.more.MoreFragment;
import com.alraro.app.ui.main.tabs.more.MoreViewModelFactory;
import com.alraro.app.ui.main.tabs.services.ServiceFragment;
import com.alraro.app.ui.main.tabs.services.ServiceFragmentMembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceViewModelFactory;
import com.alraro.app.ui.base.BaseFragment;
import com.alraro.app.ui.splash.SplashActivity;
import com.alraro.app.utils.AppConstants;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.utils.ResourceUtils;
import com.alraro.app.utils.SuggestionsManager;
import com.alraro.app.viewmodels.SplashViewModelFactory;
import com.alraro.app.viewmodels.UserViewModelFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import base.ActivityMembersInjector;
import base.BaseFragmentInjector;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import repository.DataRepository;
import repository.LocalDataSource;
import repository.RemoteDataSource;
import retrofit2.Retrofit;

/**
 * The application's Dagger components, in the form Hilt 2.49 generates them (written by hand:
 * the build runs no annotation processing). Each binding comes from the app's own modules
 * (app/di2) or @Inject constructors; the components create the real classes.
 */
@DaggerGenerated
public final class DaggerAlraRo_HiltComponents_SingletonC {
  private DaggerAlraRo_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AlraRo_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements AlraRo_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements AlraRo_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements AlraRo_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements AlraRo_HiltComponents.ViewWithFragmentC.Builder {
    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(FragmentCImpl fragmentCImpl) {
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements AlraRo_HiltComponents.ViewC.Builder {
    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements AlraRo_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements AlraRo_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends AlraRo_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(FragmentCImpl fragmentCImpl, View viewParam) {
    }
  }

  private static final class FragmentCImpl extends AlraRo_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment901(Fragment901 fragment901) {
      injectBaseFragment(fragment901);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectBaseFragment(moreFragment);
    }

    @Override
    public void injectServiceFragment(ServiceFragment serviceFragment) {
      injectBaseFragment(serviceFragment);
      ServiceFragmentMembersInjector.injectDeviceUtils(serviceFragment, singletonCImpl.deviceUtils());
    }

    private void injectBaseFragment(BaseFragment instance) {
      BaseFragmentInjector.injectMDeviceUtils(instance, singletonCImpl.deviceUtils());
      BaseFragmentInjector.injectDataRepository(instance, singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(this);
    }
  }

  private static final class ViewCImpl extends AlraRo_HiltComponents.ViewC {
    private ViewCImpl(ActivityCImpl activityCImpl, View viewParam) {
    }
  }

  private static final class ActivityCImpl extends AlraRo_HiltComponents.ActivityC {
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    private NavigationManager navigationManager() {
      return NavigationModule.INSTANCE.provideNavigationManager(activity, singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.activityDetectionUtilsProvider.get());
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectBaseActivity(splashActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectBaseActivity(mainActivity);
      MainActivity_MembersInjector.injectAppInstance(mainActivity, singletonCImpl.userManagerProvider.get());
      MainActivity_MembersInjector.injectBitmapUtils(mainActivity, singletonCImpl.bitmapUtils());
    }

    private void injectBaseActivity(BaseActivity instance) {
      ActivityMembersInjector.injectActivityDetectionUtils(instance, singletonCImpl.activityDetectionUtilsProvider.get());
      ActivityMembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositoryProvider.get());
      ActivityMembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      ActivityMembersInjector.injectDpRequestFactory(instance, singletonCImpl.servicesAdapterFactoryProvider.get());
      ActivityMembersInjector.injectNavigationManager(instance, navigationManager());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return Collections.unmodifiableSet(new HashSet<>(ViewModelCImpl.KEYS));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(this);
    }
  }

  private static final class ViewModelCImpl extends AlraRo_HiltComponents.ViewModelC {
    /** Keys of the @HiltViewModel classes, in the order of getHiltViewModelMap. */
    static final String[] KEYS = {
        "com.alraro.app.viewmodels.SplashViewModel",
        "com.alraro.app.viewmodels.UserViewModel",
        "com.alraro.app.ui.main.tabs.more.MoreViewModel",
        "com.alraro.app.ui.main.tabs.services.ServiceViewModel",
    };

    private final SingletonCImpl singletonCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
    }

    private ViewModel create(String key) {
      switch (key) {
        case "com.alraro.app.viewmodels.SplashViewModel":
          return injectBaseViewModel(SplashViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get(), singletonCImpl.suggestionsManagerProvider.get(), singletonCImpl.userManagerProvider.get()));
        case "com.alraro.app.viewmodels.UserViewModel":
          return injectBaseViewModel(UserViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.userManagerProvider.get()));
        case "com.alraro.app.ui.main.tabs.more.MoreViewModel":
          return injectBaseViewModel(MoreViewModelFactory.newMoreViewModel(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.ui.main.tabs.services.ServiceViewModel":
          return injectBaseViewModel(ServiceViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        default:
          throw new AssertionError(key);
      }
    }

    private <T extends com.alraro.app.ui.base.BaseViewModel> T injectBaseViewModel(T instance) {
      ViewModelInjector.injectDpRequestFactory(instance, singletonCImpl.servicesAdapterFactoryProvider.get());
      ViewModelInjector.injectBroadcastManager(instance, singletonCImpl.localBroadcastManager());
      return instance;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      for (final String key : KEYS) {
        map.put(key, new Provider<ViewModel>() {
          @Override
          public ViewModel get() {
            return create(key);
          }
        });
      }
      return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }
  }

  private static final class ActivityRetainedCImpl extends AlraRo_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends AlraRo_HiltComponents.ServiceC {
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
    }
  }

  private static final class SingletonCImpl extends AlraRo_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<SuggestionsManager> suggestionsManagerProvider;

    private final Provider<ServicesAdapterFactory> servicesAdapterFactoryProvider;

    private final Provider<ResponseParser> responseParserProvider;

    private final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    private final Provider<SharedPreferences> provideSharedPreferencesProvider;

    private final Provider<AppCommonDatabase> provideCommonDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(this, 0));
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(this, 1));
      this.suggestionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SuggestionsManager>(this, 2));
      this.servicesAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ServicesAdapterFactory>(this, 3));
      this.responseParserProvider = DoubleCheck.provider(new SwitchingProvider<ResponseParser>(this, 4));
      this.activityDetectionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ActivityDetectionUtils>(this, 5));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 6));
      this.provideCommonDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppCommonDatabase>(this, 7));
    }

    private Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    private AppPreferences appPreferences() {
      return new AppPreferences(provideSharedPreferencesProvider.get());
    }

    private AppDataRepository appDataRepository() {
      return new AppDataRepository(provideCommonDatabaseProvider.get(), appPreferences());
    }

    private OkHttpClient okHttpClient() {
      return AppModule.INSTANCE.provideHttpClient(new HttpClientBuilderFactory(AppModule.INSTANCE.provideOptionalHandler()), new ApiRequestInterceptor(appPreferences()));
    }

    private ApiService apiService() {
      return AppModule.INSTANCE.provideApiService(retrofit());
    }

    private Retrofit retrofit() {
      return AppModule.INSTANCE.provideRetrofit(okHttpClient());
    }

    private LocalBroadcastManager localBroadcastManager() {
      return AppModule.INSTANCE.provideLocalBroadcastManager(context());
    }

    private BitmapUtils bitmapUtils() {
      return new BitmapUtils(context(), dataRepositoryProvider.get(), deviceUtils());
    }

    private DeviceUtils deviceUtils() {
      return new DeviceUtils(context(), provideSharedPreferencesProvider.get());
    }

    @Override
    public void injectAlraRo(AlraRo alraRo) {
      alraRo.okHttpClient = okHttpClient();
      alraRo.dataRepository = dataRepositoryProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(this);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // repository.DataRepository
          return (T) new DataRepository(singletonCImpl.appPreferences(), new ResourceUtils(singletonCImpl.context()), singletonCImpl.appDataRepository(), new LocalDataSource(singletonCImpl.appDataRepository()), new RemoteDataSource(singletonCImpl.apiService(), singletonCImpl.appPreferences()));

          case 1: // com.alraro.app.UserManager
          return (T) new UserManager(singletonCImpl.context(), singletonCImpl.appPreferences(), singletonCImpl.suggestionsManagerProvider.get(), singletonCImpl.appDataRepository());

          case 2: // com.alraro.app.utils.SuggestionsManager
          return (T) new SuggestionsManager(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get());

          case 3: // app.endpoints.ServicesAdapterFactory
          return (T) new ServicesAdapterFactory(singletonCImpl.dataRepositoryProvider.get(), new HttpClientBuilderFactory(AppModule.INSTANCE.provideOptionalHandler()), singletonCImpl.retrofit());

          case 4: // app.remote.ResponseParser
          return (T) new ResponseParser(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.suggestionsManagerProvider.get(), new LocationUtils(singletonCImpl.context(), singletonCImpl.provideSharedPreferencesProvider.get()));

          case 5: // com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
          return (T) new ActivityDetectionUtils(singletonCImpl.context(), new AppPreferencesHelper(singletonCImpl.context(), AppConstants.PREF_NAME));

          case 6: // android.content.SharedPreferences
          return (T) AppModule.INSTANCE.provideSharedPreferences(singletonCImpl.context());

          case 7: // com.alraro.app.data.local.commondb.AppCommonDatabase
          return (T) AppModule.INSTANCE.provideCommonDatabase(singletonCImpl.context());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
