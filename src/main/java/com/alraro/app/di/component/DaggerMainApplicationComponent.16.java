package com.alraro.app.di.component;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_AmnaActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaPaymentActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaPoliceEyeActivity;
import com.alraro.app.di.builder.ActivityBuilder_HomeSecurityContactDialogActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPAddSubsidiaryActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPAddWorkerActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPStoreLocationActivity;
import com.alraro.app.di.builder.ActivityBuilder_PCCSearchActivity;
import com.alraro.app.ui.amna.AMNAPaymentActivity;
import com.alraro.app.ui.amna.AMNAPaymentActivity_MembersInjector;
import com.alraro.app.ui.amna.AMNAPoliceEyeActivity;
import com.alraro.app.ui.amna.AMNAPoliceEyeActivity_MembersInjector;
import com.alraro.app.ui.amna.AmnaActivity;
import com.alraro.app.ui.amna.AmnaActivity_MembersInjector;
import com.alraro.app.ui.amna.HomeSecurityContactDialogActivity;
import com.alraro.app.ui.amna.HomeSecurityContactDialogActivity_MembersInjector;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for these screens. It holds the shared providers and hands out one subcomponent
 * per activity type. Every nested factory and subcomponent is an inner class, so each one reads
 * providers from the component instance that created it.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These provider fields start as null and are read on every inject call, so they must all be
   * assigned before any subcomponent injects an activity. Otherwise the `get()` call throws a
   * `NullPointerException`.
   */
  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;
  public Provider<AppDataManager> appDataManagerProvider;
  public Provider<DeviceUtils> deviceUtilsProvider;
  public Provider<LocationUtils> locationUtilsProvider;
  public Provider<LanguageUtils> providesLanguageUtilsProvider;
  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Each factory only checks its argument and builds the matching subcomponent. Calling `create`
   * twice gives two separate subcomponent objects.
   */
  public final class AmnaActivitySubcomponentFactory
      implements ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent create(AmnaActivity activity) {
      // A null activity fails here with a `NullPointerException`, before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new AmnaActivitySubcomponentImpl(activity);
    }
  }

  public final class AMNAPoliceEyeActivitySubcomponentFactory
      implements ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent create(
        AMNAPoliceEyeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AMNAPoliceEyeActivitySubcomponentImpl(activity);
    }
  }

  public final class AMNAPaymentActivitySubcomponentFactory
      implements ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent create(
        AMNAPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AMNAPaymentActivitySubcomponentImpl(activity);
    }
  }

  public final class HomeSecurityContactDialogActivitySubcomponentFactory
      implements ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent create(
        HomeSecurityContactDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeSecurityContactDialogActivitySubcomponentImpl(activity);
    }
  }

  public final class NWPAddWorkerActivitySubcomponentFactory
      implements ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent create(
        NWPAddWorkerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NWPAddWorkerActivitySubcomponentImpl(activity);
    }
  }

  public final class NWPAddSubsidiaryActivitySubcomponentFactory
      implements ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent create(
        NWPAddSubsidiaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NWPAddSubsidiaryActivitySubcomponentImpl(activity);
    }
  }

  public final class NWPStoreLocationActivitySubcomponentFactory
      implements ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent create(
        NWPStoreLocationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NWPStoreLocationActivitySubcomponentImpl(activity);
    }
  }

  public final class AmnaActivitySubcomponentImpl
      implements ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent {
    /**
     * The constructor reads nothing from the component. All dependency lookups are put off until
     * `inject`.
     */
    public AmnaActivitySubcomponentImpl(AmnaActivity activity) {
    }

    @Override
    public void inject(AmnaActivity activity) {
      // The helper returns the instance it filled. This override drops that value, so callers see
      // only the side effect on the activity passed in.
      injectAmnaActivity(activity);
    }

    private AmnaActivity injectAmnaActivity(AmnaActivity instance) {
      // Base-class fields are filled first, then the subclass's own fields, which matches the
      // class hierarchy. Every field is set only once this method returns, so the activity must
      // call `inject` before it touches any of them.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // Each provider's `get()` runs at inject time, not when the subcomponent is built. So the
      // value depends on the provider's state at the moment `inject` is called.
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // This is a second, separate call to `dpViewModelFactoryOf`, apart from the one for the base
      // field above. The two fields get whatever each call returns, and nothing here makes them
      // the same object.
      AmnaActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      AmnaActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      AmnaActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      // Of the activities in this component, only `AmnaActivity` takes a view model straight from
      // the component. The others get only the factory.
      AmnaActivity_MembersInjector.injectAmnaViewModel(instance, DaggerMainApplicationComponent.getAMNAViewModelOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class AMNAPoliceEyeActivitySubcomponentImpl
      implements ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent {
    public AMNAPoliceEyeActivitySubcomponentImpl(AMNAPoliceEyeActivity activity) {
    }

    @Override
    public void inject(AMNAPoliceEyeActivity activity) {
      injectAMNAPoliceEyeActivity(activity);
    }

    private AMNAPoliceEyeActivity injectAMNAPoliceEyeActivity(AMNAPoliceEyeActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // This screen takes the same four subclass dependencies as the payment, contact dialog and
      // store location screens: view model factory, resource utils, device utils and location
      // utils.
      AMNAPoliceEyeActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      AMNAPoliceEyeActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      AMNAPoliceEyeActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      AMNAPoliceEyeActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }

  public final class AMNAPaymentActivitySubcomponentImpl
      implements ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent {
    public AMNAPaymentActivitySubcomponentImpl(AMNAPaymentActivity activity) {
    }

    @Override
    public void inject(AMNAPaymentActivity activity) {
      injectAMNAPaymentActivity(activity);
    }

    private AMNAPaymentActivity injectAMNAPaymentActivity(AMNAPaymentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      AMNAPaymentActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      AMNAPaymentActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      AMNAPaymentActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      AMNAPaymentActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }

  public final class PCCSearchActivitySubcomponentImpl
      implements ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent {
    public PCCSearchActivitySubcomponentImpl(PCCSearchActivity activity) {
    }
  }

  public final class HomeSecurityContactDialogActivitySubcomponentImpl
      implements ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent {
    public HomeSecurityContactDialogActivitySubcomponentImpl(
        HomeSecurityContactDialogActivity activity) {
    }

    @Override
    public void inject(HomeSecurityContactDialogActivity activity) {
      injectHomeSecurityContactDialogActivity(activity);
    }

    private HomeSecurityContactDialogActivity injectHomeSecurityContactDialogActivity(
        HomeSecurityContactDialogActivity instance) {
      // The base-class fields are filled in the same order and from the same sources as for every
      // other activity in this component. A change to the base-class injection has to be made in
      // each subcomponent.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      HomeSecurityContactDialogActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      HomeSecurityContactDialogActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      HomeSecurityContactDialogActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      HomeSecurityContactDialogActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }

  public final class NWPAddWorkerActivitySubcomponentImpl
      implements ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent {
    public NWPAddWorkerActivitySubcomponentImpl(NWPAddWorkerActivity activity) {
    }

    @Override
    public void inject(NWPAddWorkerActivity activity) {
      injectNWPAddWorkerActivity(activity);
    }

    private NWPAddWorkerActivity injectNWPAddWorkerActivity(NWPAddWorkerActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPAddWorkerActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This fills the subclass's preferences field with its own `appPreferencesHelperOf` call. It
      // is apart from the base-class preference field set above, so the two are not tied to one
      // instance by this code.
      NWPAddWorkerActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPAddWorkerActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPAddWorkerActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      // `appDataManagerProvider.get()` is called again here, once for the base field and once for
      // this one. Whether both hold one object depends on how that provider is set up, not on this
      // method.
      NWPAddWorkerActivity_MembersInjector.injectDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPAddWorkerActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      // The PCC request field comes from the same `dpRequestOf` source as the base `DpRequest`
      // field, but through a separate call.
      NWPAddWorkerActivity_MembersInjector.injectPccDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class NWPAddSubsidiaryActivitySubcomponentImpl
      implements ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent {
    public NWPAddSubsidiaryActivitySubcomponentImpl(NWPAddSubsidiaryActivity activity) {
    }

    @Override
    public void inject(NWPAddSubsidiaryActivity activity) {
      injectNWPAddSubsidiaryActivity(activity);
    }

    private NWPAddSubsidiaryActivity injectNWPAddSubsidiaryActivity(
        NWPAddSubsidiaryActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPAddSubsidiaryActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This follows the same pattern as the worker screen: preferences, data manager and request
      // each get a second lookup for the subclass fields, separate from the base-class lookups
      // above.
      NWPAddSubsidiaryActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPAddSubsidiaryActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectPccDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class NWPStoreLocationActivitySubcomponentImpl
      implements ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent {
    public NWPStoreLocationActivitySubcomponentImpl(NWPStoreLocationActivity activity) {
    }

    @Override
    public void inject(NWPStoreLocationActivity activity) {
      injectNWPStoreLocationActivity(activity);
    }

    private NWPStoreLocationActivity injectNWPStoreLocationActivity(
        NWPStoreLocationActivity instance) {
      // The store location screen gets no preferences or data manager field of its own, unlike the
      // other two night work permit screens. It relies on the base-class fields for those.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPStoreLocationActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      NWPStoreLocationActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPStoreLocationActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPStoreLocationActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }
}
