package app.inject.activity;

import ay.e_2;
import ay.r_2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import detection.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.ui.camera.ScannerActivity;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import repository.DataRepository;

import tz.c_2;

/**
 * Injects dependencies into members of {@link ScannerActivity}, including those of its superclass.
 */
@e_2
@r_2
public final class ScannerActivityMembersInjector implements MembersInjector<ScannerActivity> {
  public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<UserManager> appUserInstanceProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<NavigationManager> navigationManagerProvider;

  public final c_2<BitmapUtils> bitmapUtilsProvider;

  public ScannerActivityMembersInjector(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<BitmapUtils> bitmapUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  public static MembersInjector<ScannerActivity> create(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<BitmapUtils> bitmapUtilsProvider) {
    return new ScannerActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(ScannerActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.camera.ScannerActivity.bitmapUtils")
  public static void injectBitmapUtils(ScannerActivity instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
