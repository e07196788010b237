/*
 * Sets seven dependencies on a MainActivity instance. Each field keeps a Provider passed to the
 * constructor or to create(). injectMembers calls get() on each in declaration order. The first
 * five values go through ActivityMembersInjector's static setters, and the last two are assigned
 * directly by injectAppInstance and injectBitmapUtils. There are two separate UserManager
 * providers, so whether the two UserManager fields share one object depends on how those providers
 * are scoped.
 */
package com.alraro.app.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.UserManager;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.NavigationManager;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import base.ActivityMembersInjector;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Feeds ActivityMembersInjector.injectUserManager and is kept apart from appInstanceProvider,
   * although both have the same type.
   */
  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Feeds MainActivity.appInstance through injectAppInstance.
   */
  public final Provider<UserManager> appInstanceProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public MainActivity_MembersInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserManager> appInstanceProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  /**
   * Arguments must keep the constructor's order; swapping appUserInstanceProvider and
   * appInstanceProvider would still compile, because both are Provider<UserManager>, and would
   * silently cross the two fields.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserManager> appInstanceProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    return new MainActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, appInstanceProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The five setters shared through ActivityMembersInjector run first, then the two fields that
    // this class assigns itself.
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectUserManager(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the direct assignment requires
   * MainActivity.appInstance to be visible from this package.
   */
  @InjectedFieldSignature("com.alraro.app.ui.main.MainActivity.appInstance")
  public static void injectAppInstance(MainActivity instance, UserManager appInstance) {
    instance.appInstance = appInstance;
  }

  @InjectedFieldSignature("com.alraro.app.ui.main.MainActivity.bitmapUtils")
  public static void injectBitmapUtils(MainActivity instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
