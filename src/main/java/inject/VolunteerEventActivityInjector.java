/*
 * Dagger members injector that fills the injectable fields of a VolunteerEventActivity from seven
 * providers. The constructor or the static create factory captures the providers once. Each
 * injectMembers call then takes one value from every provider. It routes the five common fields
 * through ActivityMembersInjector, then sets bitmapUtils and deviceUtils through this class's own
 * static methods.
 */
package inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.customviews.activities.VolunteerEventActivity;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class VolunteerEventActivityInjector implements MembersInjector<VolunteerEventActivity> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Stores the seven providers unchanged and without null checks, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public VolunteerEventActivityInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as a
   * MembersInjector. The parameter order is identical, with bitmapUtils before deviceUtils.
   */
  public static MembersInjector<VolunteerEventActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new VolunteerEventActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, bitmapUtilsProvider, deviceUtilsProvider);
  }

  /**
   * Injects in a fixed order: the five common fields, then bitmapUtils, then deviceUtils. Each
   * call requests every value anew, so whether instances are shared depends on the provider's
   * scope. If a get throws, the injections before it are already applied.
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
   * Writes the field directly, so bitmapUtils must be reachable from this package. The annotation
   * names the target field, and a null instance throws NullPointerException here.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.activities.VolunteerEventActivity.bitmapUtils")
  public static void injectBitmapUtils(VolunteerEventActivity instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  /**
   * Works like injectBitmapUtils, but for deviceUtils. It is called last, so a failure here leaves
   * every other field already set.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.activities.VolunteerEventActivity.deviceUtils")
  public static void injectDeviceUtils(VolunteerEventActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
