/*
 * Fills the injectable fields of a CameraActivity from six Dagger providers. The providers are
 * only stored when the injector is built, either directly or through create, and are asked for
 * values when injectMembers runs, so each injection calls get() once per provider. Five values go
 * through the shared ActivityMembersInjector helpers for fields the activity inherits, and the
 * sixth goes through this class's own static setter.
 */
package app.inject.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.ui.camera.CameraActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import repository.DataRepository;

import javax.inject.Provider;

/**
 * Injects dependencies into members of {@link CameraActivity}, including those of its superclass.
 */
@DaggerGenerated
@QualifierMetadata
public final class CameraActivityMembersInjector implements MembersInjector<CameraActivity> {
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that fails does so later, inside
   * injectMembers.
   */
  public CameraActivityMembersInjector(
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
   * Returns a new injector on every call, passing the six providers through unchanged and in the
   * same order as the constructor.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new CameraActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
  }

  /**
   * Writes the inherited fields first and the activity's own deviceUtils field last; if a
   * provider's get() throws, the sequence stops there and the later fields stay unset.
   */
  @Override
  public void injectMembers(CameraActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Static so one field can be set on its own. It assigns the field directly, so deviceUtils must
   * stay visible from this package, and the annotation names the exact field that is written.
   */
  @InjectedFieldSignature("com.alraro.app.ui.camera.CameraActivity.deviceUtils")
  public static void injectDeviceUtils(CameraActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
