package com.alraro.app.ui.main;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import com.alraro.app.UserManager;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.NavigationManager;

import detection.ActivityDetectionUtils;

import injection.ActivityMembersInjector;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class MainActivity_MembersInjector implements g_2<MainActivity> {
  public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<UserManager> appUserInstanceProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<NavigationManager> navigationManagerProvider;

  public final c_2<UserManager> appInstanceProvider;

  public final c_2<BitmapUtils> bitmapUtilsProvider;

  public MainActivity_MembersInjector(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<UserManager> appInstanceProvider,
      c_2<BitmapUtils> bitmapUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  public static g_2<MainActivity> create(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<UserManager> appInstanceProvider,
      c_2<BitmapUtils> bitmapUtilsProvider) {
    return new MainActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, appInstanceProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectUserManager(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  @j_2("com.alraro.app.ui.main.MainActivity.appInstance")
  public static void injectAppInstance(MainActivity instance, UserManager appInstance) {
    instance.appInstance = appInstance;
  }

  @j_2("com.alraro.app.ui.main.MainActivity.bitmapUtils")
  public static void injectBitmapUtils(MainActivity instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
