/*
 * Injects a VolunteerRouteActivity using six providers held in final fields. injectMembers first
 * hands five values to BaseActivity_MembersInjector for the inherited fields, then sets the
 * activity's own viewModelProviderFactory and deviceUtils. The view-model factory provider is
 * shared and supplies both the base factory and the activity's own factory. The static setters can
 * also be called on their own with ready values.
 */
package com.alraro.app.ui.volunteerservice;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerRouteActivity_MembersInjector implements MembersInjector<VolunteerRouteActivity> {
  /**
   * This provider is read twice per injection, once for the inherited factory and once for
   * viewModelProviderFactory, and whether both reads yield the same object depends on the
   * provider.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Providers are stored as given with no null check, so a missing one only surfaces as a
   * NullPointerException inside injectMembers.
   */
  public VolunteerRouteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<VolunteerRouteActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new VolunteerRouteActivity_MembersInjector(baseViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(VolunteerRouteActivity instance) {
    // The five inherited fields are filled before the activity's own two, in
    // superclass-to-subclass order.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * This is static so a caller holding a ready factory can set the field without a provider, and
   * the direct assignment requires the field to be visible within this package.
   */
  public static void injectViewModelProviderFactory(VolunteerRouteActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Works like the factory setter, writing the DeviceUtils field from a value rather than a
   * provider.
   */
  public static void injectDeviceUtils(VolunteerRouteActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
