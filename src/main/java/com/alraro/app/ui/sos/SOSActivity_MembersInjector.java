package com.alraro.app.ui.sos;

import ay.j_2;
import ay.r_2;

import detection.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import location.LocationUtils;

import repository.DataRepository;

import injection.ActivityMembersInjector;

import tz.c_2;

@ay.e_2
@r_2
public final class SOSActivity_MembersInjector implements ww.g_2<SOSActivity> {
  public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<UserManager> appUserInstanceProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<NavigationManager> navigationManagerProvider;

  public final c_2<DeviceUtils> deviceUtilsProvider;

  public final c_2<LocationUtils> locationUtilsProvider;

  /**
   * Argument order must match create() and the component that constructs this injector. The
   * providers are positional and several have related types.
   */
  public SOSActivity_MembersInjector(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<DeviceUtils> deviceUtilsProvider, c_2<LocationUtils> locationUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static ww.g_2<SOSActivity> create(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<DeviceUtils> deviceUtilsProvider, c_2<LocationUtils> locationUtilsProvider) {
    return new SOSActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(SOSActivity instance) {
    // Fields set through ActivityMembersInjector come first, then SOSActivity's own two fields. If
    // a provider throws, every field after it stays unset.
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and keep this exact name. The
   * string names the target field.
   */
  @j_2("com.alraro.app.ui.sos.SOSActivity.deviceUtils")
  public static void injectDeviceUtils(SOSActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @j_2("com.alraro.app.ui.sos.SOSActivity.locationUtils")
  public static void injectLocationUtils(SOSActivity instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
