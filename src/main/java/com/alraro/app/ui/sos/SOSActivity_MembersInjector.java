/*
 * Fills an SOSActivity's injected fields from seven providers. injectMembers takes one value from
 * each provider and stores it. Five values go through ActivityMembersInjector setters, and the
 * last two go through the static methods below, which assign the activity's fields directly.
 * create() builds the injector from the same providers in constructor order.
 */
package com.alraro.app.ui.sos;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import com.alraro.app.utils.LocationUtils;

import repository.DataRepository;

import base.ActivityMembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class SOSActivity_MembersInjector implements dagger.MembersInjector<SOSActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether that
   * yields a new object depends on how each binding is provided.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Every parameter has a distinct type, so swapping two arguments fails to compile rather than
   * wiring a provider to the wrong field.
   */
  public SOSActivity_MembersInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LocationUtils> locationUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static dagger.MembersInjector<SOSActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LocationUtils> locationUtilsProvider) {
    return new SOSActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(SOSActivity instance) {
    // Fields are set in this order: the five ActivityMembersInjector setters first, then
    // deviceUtils and locationUtils. A provider that throws leaves every later field unset.
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * The annotation records which field this setter writes. Being public and static, it can be
   * called without an instance of this injector.
   */
  @InjectedFieldSignature("com.alraro.app.ui.sos.SOSActivity.deviceUtils")
  public static void injectDeviceUtils(SOSActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Same pattern as injectDeviceUtils, targeting the locationUtils field.
   */
  @InjectedFieldSignature("com.alraro.app.ui.sos.SOSActivity.locationUtils")
  public static void injectLocationUtils(SOSActivity instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
