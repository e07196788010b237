/*
 * Fills the dependency fields of an NWPStoreLocationActivity from eight providers it holds since
 * construction. injectMembers first sets five fields declared for the base activity, through
 * BaseActivity_MembersInjector. It then sets the activity's own view model factory, resource,
 * device and location helpers, through the static methods below. One view model factory provider
 * supplies both the base activity's field and the activity's own, with a separate get() for each.
 * The providers are the only state, so one injector can fill any number of activities.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NWPStoreLocationActivity_MembersInjector implements MembersInjector<NWPStoreLocationActivity> {
  /**
   * Shared by the base activity's baseViewModelProviderFactory and the activity's
   * viewModelProviderFactory, which is why its name joins both.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  /**
   * The first parameter is stored under the longer joined field name. The rest map one to one onto
   * fields of the same name. No provider is called here.
   */
  public NWPStoreLocationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the new injector
   * typed as MembersInjector.
   */
  public static MembersInjector<NWPStoreLocationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new NWPStoreLocationActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, resourceUtilsProvider, deviceUtilsProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(NWPStoreLocationActivity instance) {
    // The base activity's five fields come first, so the base part of the activity is filled
    // before any of its own fields.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // This is a second get() on the same provider used for the base factory above. The two fields
    // share one object only if that provider returns the same instance on each call.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * These setters assign the field directly, with no null check. A caller can use one alone to set
   * a single field without running the whole injection.
   */
  public static void injectViewModelProviderFactory(NWPStoreLocationActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectResourceUtils(NWPStoreLocationActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectDeviceUtils(NWPStoreLocationActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLocationUtils(NWPStoreLocationActivity instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
