/*
 * Dagger members injector that fills the injectable fields of a VolunteerAttendanceActivity from
 * six providers. The constructor or the static create factory stores the providers once. Each
 * injectMembers call then draws one value from every provider. It hands the five common fields to
 * ActivityMembersInjector and assigns deviceUtils itself through injectDeviceUtils.
 */
package inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.customviews.activities.VolunteerAttendanceActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class VolunteerAttendanceActivityInjector implements MembersInjector<VolunteerAttendanceActivity> {
  /**
   * The fields hold providers, not values, so resolution waits until injectMembers is called.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Keeps the six providers exactly as passed, without null checks, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public VolunteerAttendanceActivityInjector(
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
   * Static factory that yields the same injector as the constructor, typed as MembersInjector. Its
   * parameter order matches the constructor's.
   */
  public static MembersInjector<VolunteerAttendanceActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new VolunteerAttendanceActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
  }

  /**
   * Injects in a fixed order: the five common fields first, then deviceUtils. Each call fetches
   * fresh values from the providers, so whether instances are shared depends on their scope. If a
   * get throws, the earlier injections remain in place.
   */
  @Override
  public void injectMembers(VolunteerAttendanceActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so deviceUtils must be reachable from this package. The annotation
   * identifies the target field, and a null instance throws NullPointerException here.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.activities.VolunteerAttendanceActivity.deviceUtils")
  public static void injectDeviceUtils(VolunteerAttendanceActivity instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
