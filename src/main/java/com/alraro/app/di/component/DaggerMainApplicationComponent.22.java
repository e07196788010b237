package com.alraro.app.di.component;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeActivity;
import com.alraro.app.di.builder.ActivityBuilder_FullSizeCardActivity;
import com.alraro.app.di.builder.ActivityBuilder_RaActivity;
import com.alraro.app.di.builder.ActivityBuilder_RaAddVehiclesActivity;
import com.alraro.app.di.builder.ActivityBuilder_ServiceChildActivity;
import com.alraro.app.di.builder.ActivityBuilder_ServiceInfoActivity;
import com.alraro.app.di.builder.ActivityBuilder_BelmeTraActivity;
import com.alraro.app.di.builder.ActivityBuilder_BelmeTraViewDocumentActivity;
import com.alraro.app.di.builder.ActivityBuilder_WalkthroughActivity;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.main.tabs.services.OnServiceChildClicked;
import com.alraro.app.ui.main.tabs.services.ServiceChildActivity;
import com.alraro.app.ui.main.tabs.services.ServiceChildActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceChildAdapter;
import com.alraro.app.ui.main.tabs.services.ServiceInfoActivity;
import com.alraro.app.ui.main.tabs.services.ServiceInfoActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideLayoutManagerForChildServiceFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideOnServiceChildClickedFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideServiceChildAdapterFactory;
import com.alraro.app.ui.profile.UserProfileCardFullSizeActivity;
import com.alraro.app.ui.profile.UserProfileCardFullSizeActivity_MembersInjector;
import com.alraro.app.ui.reportaccident.AddVehiclesActivity;
import com.alraro.app.ui.reportaccident.AddVehiclesActivity_MembersInjector;
import com.alraro.app.ui.reportaccident.RAActivity;
import com.alraro.app.ui.reportaccident.RAActivity_MembersInjector;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity;
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity;
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity_MembersInjector;
import com.alraro.app.ui.walkthrough.WalkthroughActivity;
import com.alraro.app.ui.walkthrough.WalkthroughActivity_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds one subcomponent per activity type and fills each activity's injected
 * fields from bindings held here. The inner classes are non-static, so every factory and
 * subcomponent belongs to one component instance and reads its providers and helper methods
 * through DaggerMainApplicationComponent.this.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * The subcomponents read these providers each time an activity is injected, so all of them must
   * be assigned before the first inject call; a null provider fails with a NullPointerException
   * partway through injection.
   */
  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  /**
   * Creates the subcomponent for one UserProfileCardFullSizeActivity instance; the pattern is the
   * same for every factory below.
   */
  public final class UserProfileCardFullSizeActivitySubcomponentFactory implements ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent create(
        UserProfileCardFullSizeActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent exists, so a
      // half-built subcomponent is never returned.
      Preconditions.checkNotNull(instance);
      return new UserProfileCardFullSizeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity passed in is not stored, because no binding in this subcomponent depends on it;
   * only shared providers from the enclosing component are used.
   */
  public final class UserProfileCardFullSizeActivitySubcomponentImpl implements ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent {
    public UserProfileCardFullSizeActivitySubcomponentImpl(
        UserProfileCardFullSizeActivity instance) {
    }

    /**
     * Sets fields on the activity that is passed in and returns that same object. It does not go
     * through the base-activity injector, so none of the BaseActivity fields are set here.
     */
    private UserProfileCardFullSizeActivity injectUserProfileCardFullSizeActivity(
        UserProfileCardFullSizeActivity instance) {
      UserProfileCardFullSizeActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      UserProfileCardFullSizeActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(UserProfileCardFullSizeActivity activity) {
      injectUserProfileCardFullSizeActivity(activity);
    }
  }

  public final class AddVehiclesActivitySubcomponentFactory implements ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent create(
        AddVehiclesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddVehiclesActivitySubcomponentImpl(instance);
    }
  }

  public final class AddVehiclesActivitySubcomponentImpl implements ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent {
    public AddVehiclesActivitySubcomponentImpl(AddVehiclesActivity instance) {
    }

    /**
     * Fields declared on the base activity are set first and the subclass fields after, the same
     * order used by every subcomponent below.
     */
    private AddVehiclesActivity injectAddVehiclesActivity(AddVehiclesActivity instance) {
      // dpViewModelFactoryOf is called again for the subclass field further down. The two fields
      // hold the same object only if that method returns the same one on each call.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // The two lines after the base block set fields declared on AddVehiclesActivity itself.
      AddVehiclesActivity_MembersInjector.injectRaViewModel(instance, raViewModelOf(DaggerMainApplicationComponent.this));
      AddVehiclesActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AddVehiclesActivity activity) {
      injectAddVehiclesActivity(activity);
    }
  }

  public final class DriveModeActivitySubcomponentFactory implements ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent create(
        DriveModeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DriveModeActivitySubcomponentImpl(instance);
    }
  }

  public final class DriveModeActivitySubcomponentImpl implements ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent {
    public DriveModeActivitySubcomponentImpl(DriveModeActivity instance) {
    }

    /**
     * On top of the base fields this sets device and resource utilities, a view model factory and
     * a preferences helper. The last two come from the same helper methods already used for the
     * matching base fields.
     */
    private DriveModeActivity injectDriveModeActivity(DriveModeActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DriveModeActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      DriveModeActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      DriveModeActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      DriveModeActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeActivity activity) {
      injectDriveModeActivity(activity);
    }
  }

  public final class RAActivitySubcomponentFactory implements ActivityBuilder_RaActivity.RAActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RaActivity.RAActivitySubcomponent create(RAActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RAActivitySubcomponentImpl(instance);
    }
  }

  public final class RAActivitySubcomponentImpl implements ActivityBuilder_RaActivity.RAActivitySubcomponent {
    public RAActivitySubcomponentImpl(RAActivity instance) {
    }

    /**
     * Same layout as the other activity injectors, plus location utilities taken from the shared
     * provider.
     */
    private RAActivity injectRAActivity(RAActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      RAActivity_MembersInjector.injectRaViewModel(instance, raViewModelOf(DaggerMainApplicationComponent.this));
      RAActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      RAActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      RAActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(RAActivity activity) {
      injectRAActivity(activity);
    }
  }

  public final class ServiceChildActivitySubcomponentFactory implements ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent create(
        ServiceChildActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceChildActivitySubcomponentImpl(instance);
    }
  }

  public final class ServiceChildActivitySubcomponentImpl implements ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent {
    /**
     * This is the only subcomponent that keeps its activity, because the service module methods
     * below are built from it.
     */
    public final ServiceChildActivity serviceChildActivity;

    public ServiceChildActivitySubcomponentImpl(ServiceChildActivity instance) {
      this.serviceChildActivity = instance;
    }

    /**
     * Each call asks the module for a new result; nothing is cached in this subcomponent.
     */
    private OnServiceChildClicked getOnServiceChildClicked() {
      return ServiceModule_ProvideOnServiceChildClickedFactory.provideOnServiceChildClicked(serviceChildActivity);
    }

    /**
     * The adapter gets its click listener from its own call to getOnServiceChildClicked.
     */
    private ServiceChildAdapter getServiceChildAdapter() {
      return ServiceModule_ProvideServiceChildAdapterFactory.provideServiceChildAdapter(getOnServiceChildClicked());
    }

    /**
     * The layout manager is built from this subcomponent's activity, so it must not be shared with
     * another activity.
     */
    private LinearLayoutManager getNamedLinearLayoutManager() {
      return ServiceModule_ProvideLayoutManagerForChildServiceFactory.provideLayoutManagerForChildService(serviceChildActivity);
    }

    /**
     * The listener given to the adapter and the listener set on the activity come from two
     * separate calls. They are the same object only if the module returns the same listener for
     * the same activity.
     */
    private ServiceChildActivity injectServiceChildActivity(ServiceChildActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ServiceChildActivity_MembersInjector.injectViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The adapter is built before the listener field is set, so it must not depend on that field
      // having a value.
      ServiceChildActivity_MembersInjector.injectServiceChildAdapter(instance, getServiceChildAdapter());
      ServiceChildActivity_MembersInjector.injectOnServiceChildClicked(instance, getOnServiceChildClicked());
      ServiceChildActivity_MembersInjector.injectLinearLayoutManager(instance, getNamedLinearLayoutManager());
      return instance;
    }

    @Override
    public void inject(ServiceChildActivity activity) {
      injectServiceChildActivity(activity);
    }
  }

  public final class ServiceInfoActivitySubcomponentFactory implements ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent create(
        ServiceInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceInfoActivitySubcomponentImpl(instance);
    }
  }

  public final class ServiceInfoActivitySubcomponentImpl implements ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent {
    public ServiceInfoActivitySubcomponentImpl(ServiceInfoActivity instance) {
    }

    /**
     * Sets an HTML view model and device utilities after the base fields.
     */
    private ServiceInfoActivity injectServiceInfoActivity(ServiceInfoActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ServiceInfoActivity_MembersInjector.injectHtmlViewModel(instance, htmlViewModelOf(DaggerMainApplicationComponent.this));
      ServiceInfoActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      ServiceInfoActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ServiceInfoActivity activity) {
      injectServiceInfoActivity(activity);
    }
  }

  /**
   * Keeps no reference to the activity and declares no injection method here.
   */
  public final class BelmeTraActivitySubcomponentImpl implements ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent {
    public BelmeTraActivitySubcomponentImpl(BelmeTraActivity instance) {
    }
  }

  public final class BelmeTraViewDocumentActivitySubcomponentFactory implements ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent create(
        BelmeTraViewDocumentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BelmeTraViewDocumentActivitySubcomponentImpl(instance);
    }
  }

  public final class BelmeTraViewDocumentActivitySubcomponentImpl implements ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent {
    public BelmeTraViewDocumentActivitySubcomponentImpl(BelmeTraViewDocumentActivity instance) {
    }

    /**
     * Sets a view model from rbcViewModelOf and a view model factory after the base fields.
     */
    private BelmeTraViewDocumentActivity injectBelmeTraViewDocumentActivity(
        BelmeTraViewDocumentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      BelmeTraViewDocumentActivity_MembersInjector.injectRbcViewModel(instance, rbcViewModelOf(DaggerMainApplicationComponent.this));
      BelmeTraViewDocumentActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(BelmeTraViewDocumentActivity activity) {
      injectBelmeTraViewDocumentActivity(activity);
    }
  }

  public final class WalkthroughActivitySubcomponentFactory implements ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent create(
        WalkthroughActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WalkthroughActivitySubcomponentImpl(instance);
    }
  }

  public final class WalkthroughActivitySubcomponentImpl implements ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent {
    /**
     * The constructor is private, yet the factory above can still call it, because Java lets
     * classes nested in the same top-level class reach each other's private members.
     */
    private WalkthroughActivitySubcomponentImpl(WalkthroughActivity instance) {
    }

    /**
     * Sets resource and device utilities from the shared providers after the base fields.
     */
    private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      WalkthroughActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      WalkthroughActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      WalkthroughActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(WalkthroughActivity activity) {
      injectWalkthroughActivity(activity);
    }
  }
}
