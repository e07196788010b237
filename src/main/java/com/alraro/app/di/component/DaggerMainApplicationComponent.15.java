package com.alraro.app.di.component;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.AppInstance;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_AccidentNotificationActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaPaymentActivity;
import com.alraro.app.di.builder.FragmentBuilder_AugmentedRelaityMapFragment;
import com.alraro.app.di.builder.FragmentBuilder_HomeFragment;
import com.alraro.app.di.builder.FragmentBuilder_MyMapFragment;
import com.alraro.app.di.builder.FragmentBuilder_MyMapSearchFragment;
import com.alraro.app.di.builder.FragmentBuilder_ProfileFragment;
import com.alraro.app.di.builder.FragmentBuilder_ServiceFragment;
import com.alraro.app.di.builder.FragmentBuilder_SocialMediaFragment;
import com.alraro.app.ui.amna.AMNAPaymentActivity;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.main.tabs.home.HomeFragment;
import com.alraro.app.ui.main.tabs.home.HomeFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.profile.ProfileFragment;
import com.alraro.app.ui.main.tabs.profile.ProfileFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.services.OnServiceClicked;
import com.alraro.app.ui.main.tabs.services.ServiceAdapter;
import com.alraro.app.ui.main.tabs.services.ServiceFragment;
import com.alraro.app.ui.main.tabs.services.ServiceFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideLayoutManagerFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideLayoutManagerForServiceAdapterFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideOnServiceClickedFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideParentWithChildListFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideSearchListFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideServiceAdapterFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideServiceSearchAdapterFactory;
import com.alraro.app.ui.main.tabs.services.ServiceSearchAdapter;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment;
import com.alraro.app.ui.mymap.adapters.MarkerNavAdapter;
import com.alraro.app.ui.mymap.adapters.MyMapBottomNavigatorAdapter;
import com.alraro.app.ui.mymap.adapters.MyMapSearchAdapter;
import com.alraro.app.ui.mymap.ar.ARMapFragment;
import com.alraro.app.ui.mymap.ar.ARMapFragment_MembersInjector;
import com.alraro.app.ui.mymap.ar.MyMapARModule_ProvideRotationSensorFactory;
import com.alraro.app.ui.mymap.ar.MyMapARModule_ProvideSensorManagerFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapFragment;
import com.alraro.app.ui.mymap.mymapfrag.MyMapFragment_MembersInjector;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_MarkerNavAdapterFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_ProvideLinearLayoutManagerTypeFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_ProvideMarkerTypeAdapterFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_ProvideSnapHelperFactory;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchFragment;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchFragment_MembersInjector;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchModule_ProvideAboutAdapterFactory;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity;
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.NatNavUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. The nested factories build per-screen subcomponents, and their
 * inject methods fill fields from the provider fields below. Every inject path calls get() on
 * these providers, so each one must be assigned before the first fragment or activity is injected.
 * An unset provider fails with a NullPointerException at injection time.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  public Provider<Context> provideContextProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<BitmapUtils> bitmapUtilsProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<NatNavUtils> natNavUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  /**
   * Each factory is a non-static inner class, so the subcomponents it creates reach the outer
   * component's providers through the enclosing instance.
   */
  public final class HomeFragmentSubcomponentFactory
      implements FragmentBuilder_HomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ProfileFragmentSubcomponentFactory
      implements FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ServiceFragmentSubcomponentFactory
      implements FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent create(ServiceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServiceFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SocialMediaFragmentSubcomponentFactory
      implements FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent create(SocialMediaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialMediaFragmentSubcomponentImpl(fragment);
    }
  }

  public final class MyMapFragmentSubcomponentFactory
      implements FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent create(MyMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyMapFragmentSubcomponentImpl(fragment);
    }
  }

  public final class MyMapSearchFragmentSubcomponentFactory
      implements FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent create(MyMapSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyMapSearchFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ARMapFragmentSubcomponentFactory
      implements FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent create(ARMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ARMapFragmentSubcomponentImpl(fragment);
    }
  }

  public final class AccidentNotificationActivitySubcomponentFactory
      implements ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent create(AccidentNotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccidentNotificationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The fragment passed at creation is dropped. Only the instance later handed to inject receives
   * values.
   */
  public final class HomeFragmentSubcomponentImpl implements FragmentBuilder_HomeFragment.HomeFragmentSubcomponent {
    public HomeFragmentSubcomponentImpl(HomeFragment fragment) {
    }

    /**
     * The base class field is filled first, then the HomeFragment fields. The base mDeviceUtils
     * and the HomeFragment deviceUtils come from two separate get() calls on the same provider.
     * Whether they are the same object depends on that provider's scope.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      HomeFragment_MembersInjector.injectViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      HomeFragment_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper(DaggerMainApplicationComponent.this));
      HomeFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      HomeFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      HomeFragment_MembersInjector.injectNatNavUtils(instance, natNavUtilsProvider.get());
      HomeFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      HomeFragment_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      HomeFragment_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      HomeFragment_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      // Each helper called with DaggerMainApplicationComponent.this builds its value from the
      // outer component on every call. Nothing in this class caches the result.
      HomeFragment_MembersInjector.injectDpRequest(instance, getDPRequest(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  public final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent {
    public ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ProfileFragment_MembersInjector.injectViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      ProfileFragment_MembersInjector.injectDpRequest(instance, getDPRequest(DaggerMainApplicationComponent.this));
      ProfileFragment_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      ProfileFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      ProfileFragment_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }
  }

  /**
   * Unlike the Home and Profile subcomponents, this one keeps the fragment from creation. The
   * module factories below receive that stored fragment, not the one later passed to inject. The
   * subcomponent should therefore only inject the same fragment it was created for. Otherwise the
   * layout managers and click handler are built from a different fragment than the one receiving
   * them.
   */
  public final class ServiceFragmentSubcomponentImpl implements FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent {
    public final ServiceFragment fragment;

    public ServiceFragmentSubcomponentImpl(ServiceFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(ServiceFragment fragment) {
      injectServiceFragment(fragment);
    }

    /**
     * Every call reaches the module factory again. The service adapter, the search adapter and the
     * serviceClicked field each trigger their own call.
     */
    private OnServiceClicked getOnServiceClicked() {
      return ServiceModule_ProvideOnServiceClickedFactory.provideOnServiceClicked(fragment);
    }

    private ServiceAdapter getServiceAdapter() {
      return ServiceModule_ProvideServiceAdapterFactory.provideServiceAdapter(getOnServiceClicked());
    }

    private ServiceSearchAdapter getServiceSearchAdapter() {
      return ServiceModule_ProvideServiceSearchAdapterFactory.provideServiceSearchAdapter(getOnServiceClicked());
    }

    /**
     * Both layout managers are built from the same fragment but by different module methods. One
     * goes to the main list and one to the search list. A LinearLayoutManager can be attached to
     * only one RecyclerView, so they must stay separate calls.
     */
    private LinearLayoutManager getNamedLinearLayoutManager() {
      return ServiceModule_ProvideLayoutManagerFactory.provideLayoutManager(fragment);
    }

    private LinearLayoutManager getNamedLinearLayoutManager2() {
      return ServiceModule_ProvideLayoutManagerForServiceAdapterFactory.provideLayoutManagerForServiceAdapter(fragment);
    }

    private ServiceFragment injectServiceFragment(ServiceFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ServiceFragment_MembersInjector.injectViewModelFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      ServiceFragment_MembersInjector.injectLinearLayoutManager(instance, getNamedLinearLayoutManager());
      ServiceFragment_MembersInjector.injectLinearLayoutManagerForSearch(instance, getNamedLinearLayoutManager2());
      ServiceFragment_MembersInjector.injectServiceAdapter(instance, getServiceAdapter());
      ServiceFragment_MembersInjector.injectServiceSearchAdapter(instance, getServiceSearchAdapter());
      // The parent/child list and the search list take no fragment. The module builds them without
      // screen state.
      ServiceFragment_MembersInjector.injectParentWithChildList(instance, ServiceModule_ProvideParentWithChildListFactory.provideParentWithChildList());
      ServiceFragment_MembersInjector.injectSearchItems(instance, ServiceModule_ProvideSearchListFactory.provideSearchList());
      ServiceFragment_MembersInjector.injectServiceClicked(instance, getOnServiceClicked());
      return instance;
    }
  }

  /**
   * Keeps the creation-time fragment for the module factories, so the same rule applies as for
   * ServiceFragment: inject the instance the subcomponent was created with.
   */
  public final class MyMapFragmentSubcomponentImpl implements FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent {
    public final MyMapFragment fragment;

    public MyMapFragmentSubcomponentImpl(MyMapFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(MyMapFragment fragment) {
      injectMyMapFragment(fragment);
    }

    /**
     * Called twice during injection, once for mLayoutManager and once for mLayoutManagerMarkerNav.
     * Each field gets its own factory call, because one LinearLayoutManager cannot serve two
     * RecyclerViews.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return MyMapModule_ProvideLinearLayoutManagerTypeFactory.provideLinearLayoutManagerType(fragment);
    }

    private MarkerNavAdapter getMarkerNavAdapter() {
      return MyMapModule_MarkerNavAdapterFactory.markerNavAdapter(fragment);
    }

    private MyMapBottomNavigatorAdapter getMyMapBottomNavigatorAdapter() {
      return MyMapModule_ProvideMarkerTypeAdapterFactory.provideMarkerTypeAdapter(fragment);
    }

    private MyMapFragment injectMyMapFragment(MyMapFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      MyMapFragment_MembersInjector.injectMViewModelFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      MyMapFragment_MembersInjector.injectMMyMapMarkerTypeAdapter(instance, getMyMapBottomNavigatorAdapter());
      MyMapFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
      // The snap helper takes no fragment and comes straight from the module.
      MyMapFragment_MembersInjector.injectMSnapHelper(instance, MyMapModule_ProvideSnapHelperFactory.provideSnapHelper());
      MyMapFragment_MembersInjector.injectMMarkerNavAdapter(instance, getMarkerNavAdapter());
      MyMapFragment_MembersInjector.injectMLayoutManagerMarkerNav(instance, getLinearLayoutManager());
      MyMapFragment_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Holds the creation-time fragment for the adapter and layout manager factories. Inject the same
   * instance the subcomponent was created with.
   */
  public final class MyMapSearchFragmentSubcomponentImpl implements FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent {
    public final MyMapSearchFragment fragment;

    public MyMapSearchFragmentSubcomponentImpl(MyMapSearchFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(MyMapSearchFragment fragment) {
      injectMyMapSearchFragment(fragment);
    }

    private MyMapSearchAdapter getMyMapSearchAdapter() {
      return MyMapSearchModule_ProvideAboutAdapterFactory.provideAboutAdapter(fragment);
    }

    private LinearLayoutManager getLinearLayoutManager() {
      return MyMapSearchModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(fragment);
    }

    private MyMapSearchFragment injectMyMapSearchFragment(MyMapSearchFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      MyMapSearchFragment_MembersInjector.injectMViewModelFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      MyMapSearchFragment_MembersInjector.injectMMyMapSearchAdapter(instance, getMyMapSearchAdapter());
      MyMapSearchFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }
  }

  /**
   * The fragment argument is not kept. The sensor objects come from the application Context, not
   * the fragment.
   */
  public final class ARMapFragmentSubcomponentImpl implements FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent {
    public ARMapFragmentSubcomponentImpl(ARMapFragment fragment) {
    }

    /**
     * Each call obtains a SensorManager anew from the context provider. Injection calls this
     * twice: once for the sensorManager field and once inside getSensor.
     */
    private SensorManager getSensorManager() {
      return MyMapARModule_ProvideSensorManagerFactory.provideSensorManager(provideContextProvider.get());
    }

    /**
     * The rotation sensor is looked up from a separately obtained SensorManager, not from the one
     * injected into the fragment.
     */
    private Sensor getSensor() {
      return MyMapARModule_ProvideRotationSensorFactory.provideRotationSensor(getSensorManager());
    }

    /**
     * The sensor manager is assigned before the rotation sensor, but both are plain field
     * assignments. Neither is used during injection.
     */
    private ARMapFragment injectARMapFragment(ARMapFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ARMapFragment_MembersInjector.injectSensorManager(instance, getSensorManager());
      ARMapFragment_MembersInjector.injectRotationSensor(instance, getSensor());
      return instance;
    }

    @Override
    public void inject(ARMapFragment fragment) {
      injectARMapFragment(fragment);
    }
  }

  public final class AMNAPaymentActivitySubcomponentImpl implements ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent {
    public AMNAPaymentActivitySubcomponentImpl(AMNAPaymentActivity activity) {
    }

  }

  /**
   * The activity passed at creation is not kept. Only the instance given to inject is filled.
   */
  public final class AccidentNotificationActivitySubcomponentImpl implements ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent {
    public AccidentNotificationActivitySubcomponentImpl(AccidentNotificationActivity activity) {
    }

    /**
     * BaseActivity fields are set first, then the AccidentNotificationActivity fields. The view
     * model factory and the preferences helper are each requested twice, once for the base field
     * and once for the subclass field. Each request calls its helper again.
     */
    private AccidentNotificationActivity injectAccidentNotificationActivity(AccidentNotificationActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, getAppPreferencesHelper(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, getDPRequest(DaggerMainApplicationComponent.this));
      // The RA view model is built directly by the component through getRAViewModel, in addition
      // to the factory injected on the next line.
      AccidentNotificationActivity_MembersInjector.injectRaViewModel(instance, getRAViewModel(DaggerMainApplicationComponent.this));
      AccidentNotificationActivity_MembersInjector.injectViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      AccidentNotificationActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      AccidentNotificationActivity_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AccidentNotificationActivity activity) {
      injectAccidentNotificationActivity(activity);
    }
  }
}
