/*
 * Fills the injectable fields of a DriveModeActivity from Dagger providers held by one injector
 * object. The constructor or create stores seven providers, and injectMembers calls get() on each
 * and assigns the results. Fields declared on the base activity are set first, through
 * BaseActivity_MembersInjector. The activity's own fields are set after that, through this class's
 * static setters. Two providers each feed two fields, one on the base activity and one on the
 * activity, with a separate get() call for each field.
 */
package com.alraro.app.ui.drivemode.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveModeActivity_MembersInjector implements MembersInjector<DriveModeActivity> {
  /**
   * Feeds both the base activity's view-model factory and this activity's viewModelProviderFactory
   * field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Feeds both the base activity's preference helper and this activity's appPreferencesHelper
   * field.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs; null arguments are kept as given.
   */
  public DriveModeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperAndPreferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<DriveModeActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new DriveModeActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, deviceUtilsProvider, resourceUtilsProvider);
  }

  /**
   * Each static setter writes one field directly with no null check, so a caller holding its own
   * instance can fill a field without an injector or providers.
   */
  public static void injectAppPreferencesHelper(DriveModeActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectDeviceUtils(DriveModeActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectResourceUtils(DriveModeActivity instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectViewModelProviderFactory(DriveModeActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Makes nine assignments from seven providers. If any get() throws, the fields assigned before
   * it stay set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(DriveModeActivity instance) {
    // Base-activity fields come first, through the base class's own static setters.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Activity-level fields follow; each is a plain field write, so the order here only decides
    // the order in which providers are asked.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    // Asks the factory provider again rather than reusing the base field's value, so the two
    // fields hold the same object only if that provider returns a shared instance.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    // Likewise a second get() on the preference-helper provider already used for the base field.
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
  }
}
