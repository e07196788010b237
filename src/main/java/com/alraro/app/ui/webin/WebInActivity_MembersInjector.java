/*
 * Dagger-generated injector for WebInActivity. The constructor or create stores one Provider per
 * field, and injectMembers pulls a value from each and writes it into the activity. Five values go
 * through the static helpers of ActivityMembersInjector, and deviceUtils is written by this
 * class's own injectDeviceUtils. No per-activity state is kept, so one instance can serve any
 * number of activities.
 */
package com.alraro.app.ui.webin;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import base.ActivityMembersInjector;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import repository.DataRepository;

/**
 * Sets the injected fields of WebInActivity. Every injectMembers call invokes get() on each
 * of the six providers once.
 */
@QualifierMetadata
@DaggerGenerated
public final class WebInActivity_MembersInjector implements MembersInjector<WebInActivity> {
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public WebInActivity_MembersInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Same as the constructor, with the providers in the same order, but returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<WebInActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new WebInActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(WebInActivity instance) {
    // Each get() may return a shared or a new object, depending on the binding's scope. Fields are
    // filled in this order, so a provider that throws leaves the later fields unset.
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    // The one field not handled by ActivityMembersInjector; it is set through the static setter
    // below.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Writes the field directly, so WebInActivity.deviceUtils must stay non-private. The annotation
   * names the field it fills, and the method can be called alone to set just that field.
   */
  @InjectedFieldSignature("com.alraro.app.ui.webin.WebInActivity.deviceUtils")
  public static void injectDeviceUtils(WebInActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
