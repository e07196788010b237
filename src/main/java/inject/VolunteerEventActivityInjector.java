package inject;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import detection.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.customviews.activities.VolunteerEventActivity;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import tz.c_2;

import ww.g_2;

/**
 * Fills an activity's fields from the providers it holds. Shared fields go through
 * ActivityMembersInjector, then the two declared on this activity are assigned here.
 */
@e_2
@r_2
public final class VolunteerEventActivityInjector implements g_2<VolunteerEventActivity> {
  public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<UserManager> appUserInstanceProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<NavigationManager> navigationManagerProvider;

  public final c_2<BitmapUtils> bitmapUtilsProvider;

  public final c_2<DeviceUtils> deviceUtilsProvider;

  /**
   * Only stores the providers. None is asked for a value until injectMembers runs, so building
   * this never resolves a dependency.
   */
  public VolunteerEventActivityInjector(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<BitmapUtils> bitmapUtilsProvider,
      c_2<DeviceUtils> deviceUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static g_2<VolunteerEventActivity> create(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<BitmapUtils> bitmapUtilsProvider,
      c_2<DeviceUtils> deviceUtilsProvider) {
    return new VolunteerEventActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, bitmapUtilsProvider, deviceUtilsProvider);
  }

  /**
   * Calls get() once per provider on every call. Whether that gives a shared or a new object
   * depends on the provider. The five shared fields are set before bitmapUtils and deviceUtils.
   */
  @Override
  public void injectMembers(VolunteerEventActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * The string names the field assigned below, so keep it matching if that field is renamed or
   * moved.
   */
  @j_2("com.alraro.app.customviews.activities.VolunteerEventActivity.bitmapUtils")
  public static void injectBitmapUtils(VolunteerEventActivity instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  /**
   * The string names the field assigned below, so keep it matching if that field is renamed or
   * moved.
   */
  @j_2("com.alraro.app.customviews.activities.VolunteerEventActivity.deviceUtils")
  public static void injectDeviceUtils(VolunteerEventActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
