/*
 * Fills the injectable fields of a FinePaymentActivity from six providers that are stored when the
 * object is built. Five values go through ActivityMembersInjector helpers. The last value,
 * appInstance, is set by this class's own static setter. Each injectMembers call asks every
 * provider for a value, so whether values are shared depends on each provider's binding.
 */
package com.alraro.app.ui.finepayment;

import base.ActivityMembersInjector;

import com.alraro.app.UserManager;
import com.alraro.app.utils.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import repository.DataRepository;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import javax.inject.Provider;

import app.endpoints.ServicesAdapterFactory;

@DaggerGenerated
@QualifierMetadata
public final class FinePaymentActivity_MembersInjector implements MembersInjector<FinePaymentActivity> {
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  /**
   * This field and appInstanceProvider both supply UserManager but are kept apart. This one feeds
   * ActivityMembersInjector.injectUserManager and the other feeds appInstance below; whether they
   * yield the same object rests on their bindings.
   */
  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<UserManager> appInstanceProvider;

  public FinePaymentActivity_MembersInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserManager> appInstanceProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  public static MembersInjector<FinePaymentActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserManager> appInstanceProvider) {
    return new FinePaymentActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, appInstanceProvider);
  }

  /**
   * Sets the five ActivityMembersInjector values first and appInstance last. Each call queries
   * every provider once, so a second call replaces the fields with whatever the providers return
   * at that time.
   */
  @Override
  public void injectMembers(FinePaymentActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectUserManager(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
  }

  /**
   * The annotation records the field this setter writes. Because the field is assigned directly
   * from another class, it must not be private.
   */
  @InjectedFieldSignature("com.alraro.app.ui.finepayment.FinePaymentActivity.appInstance")
  public static void injectAppInstance(FinePaymentActivity instance, UserManager appInstance) {
    instance.appInstance = appInstance;
  }
}
