/*
 * Fills the injected fields of a FeedbackActivity from six Dagger providers. The constructor or
 * create stores the providers, and nothing is resolved until injectMembers runs. There each
 * provider's get() is called in a fixed order. Five values go through the shared
 * ActivityMembersInjector setters, and the last, deviceUtils, goes through this class's own static
 * setter.
 */
package com.alraro.app.ui.help.feedback;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import javax.inject.Provider;

import repository.DataRepository;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  /**
   * Providers rather than resolved values are kept, so each injectMembers call asks for instances
   * at that moment, and unscoped bindings yield new objects.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public FeedbackActivity_MembersInjector(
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
   * Static alternative to the constructor; it only forwards the six providers in the same order.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new FeedbackActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Assignments run one at a time in this order, so if a provider's get() throws, the fields
    // after it are left unset.
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    // deviceUtils is the one field set by this class rather than through ActivityMembersInjector.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Writes the field directly, so FeedbackActivity.deviceUtils has to stay visible to this package
   * and keep the name recorded in the signature string.
   */
  @InjectedFieldSignature("com.alraro.app.ui.help.feedback.FeedbackActivity.deviceUtils")
  public static void injectDeviceUtils(FeedbackActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
