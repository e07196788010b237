/*
 * Fills the injectable fields of a DriveModeSelectedRouteActivity from six Dagger providers stored
 * when the injector is built. injectMembers calls get() on each provider and assigns the result.
 * It first sets five base-activity fields through BaseActivity_MembersInjector, then the
 * activity's device utilities and view-model factory through this class's static setters. One
 * provider, the view-model factory, feeds both a base field and the activity's own field.
 */
package com.alraro.app.ui.drivemode.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveModeSelectedRouteActivity_MembersInjector implements MembersInjector<DriveModeSelectedRouteActivity> {
  /**
   * Used for the base activity's factory and again for this activity's viewModelProviderFactory,
   * with a fresh get() each time.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Stores the six providers as given, nulls included; no provider is called until injectMembers.
   */
  public DriveModeSelectedRouteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector as a MembersInjector.
   */
  public static MembersInjector<DriveModeSelectedRouteActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new DriveModeSelectedRouteActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, deviceUtilsProvider);
  }

  /**
   * Plain field write with no checks, callable without any injector or providers.
   */
  public static void injectDeviceUtils(DriveModeSelectedRouteActivity instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Sets the activity's own factory field, which is distinct from the base activity's factory
   * field.
   */
  public static void injectViewModelProviderFactory(DriveModeSelectedRouteActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Makes seven assignments from six providers in a fixed order. A throwing get() stops the
   * sequence with the earlier fields already assigned.
   */
  @Override
  public void injectMembers(DriveModeSelectedRouteActivity instance) {
    // The five base-activity fields are set before either activity field.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Activity-level fields are set after the base ones; each is a direct field write.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    // Asks the shared factory provider a second time, so this field matches the base field only if
    // the provider hands back one shared instance.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }
}
