package app.inject.activity;

import ay.e_2;
import ay.r_2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import detection.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.ui.camera.CameraActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import repository.DataRepository;

import tz.c_2;

/**
 * Injects dependencies into members of {@link CameraActivity}, including those of its superclass.
 */
@e_2
@r_2
public final class CameraActivityMembersInjector implements MembersInjector<CameraActivity> {
  public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<UserManager> appUserInstanceProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<NavigationManager> navigationManagerProvider;

  public final c_2<DeviceUtils> deviceUtilsProvider;

  public CameraActivityMembersInjector(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<DeviceUtils> deviceUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<CameraActivity> create(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<DeviceUtils> deviceUtilsProvider) {
    return new CameraActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.camera.CameraActivity.deviceUtils")
  public static void injectDeviceUtils(CameraActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
