/*
 * Injects a WalkthroughActivity from seven stored providers. injectMembers first passes five
 * values to BaseActivity_MembersInjector for fields the activity inherits, then writes
 * viewModelProviderFactory, resourceUtils and deviceUtils through this class's static setters. The
 * view-model factory provider is reused for both the inherited factory and the activity's own, so
 * each injection reads it twice. The setters can also be called alone with ready values.
 */
package com.alraro.app.ui.walkthrough;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  /**
   * Supplies two fields per injection, the base-class factory and viewModelProviderFactory, with
   * one get() call each.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * No validation happens here: each provider is kept as passed, and a null one throws only when
   * injectMembers reaches it.
   */
  public WalkthroughActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * This static entry point forwards its seven providers unchanged to the constructor in the same
   * positions.
   */
  public static MembersInjector<WalkthroughActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new WalkthroughActivity_MembersInjector(baseViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, resourceUtilsProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    // Base-activity fields are written before the subclass fields, keeping superclass-to-subclass
    // order.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Reads the shared factory provider again rather than reusing the earlier value, so the two
    // fields hold the same object only if the provider returns one.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Assigns directly, so viewModelProviderFactory must be visible inside this package, and no null
   * check is made.
   */
  public static void injectViewModelProviderFactory(WalkthroughActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectResourceUtils(WalkthroughActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * This is the last step of injectMembers and can also be used alone to replace deviceUtils with
   * a given value.
   */
  public static void injectDeviceUtils(WalkthroughActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
