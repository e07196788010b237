/*
 * Fills the injectable fields of a CameraActivity from six providers stored at construction.
 * injectMembers first sets the five fields declared on the shared base activity by delegating to
 * BaseActivity_MembersInjector. It then assigns the two camera-specific fields through the static
 * helpers below. One ViewModelProvider.Factory provider supplies both the base field and the
 * subclass field, so its get() is called twice per injection. Providers are read only when
 * injectMembers runs, never when the injector is built.
 */
package com.alraro.app.ui.camera;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * Supplies both the base activity's view model factory field and
   * CameraActivity.viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Only stores the providers and does not check them; a null provider fails with
   * NullPointerException at its get() call inside injectMembers.
   */
  public CameraActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static route to the constructor; takes the providers in exactly the same order.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new CameraActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // Base-class fields are set before the subclass fields. Each get() is made at this moment, so
    // every injection pulls the values the providers hand out for that call.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    // This is a second get() on the provider used in the first base-class step. Whether both
    // fields hold the same factory object depends on how that provider is bound.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Direct field assignment with no null check; CameraActivity.deviceUtils must be accessible from
   * this package for this to compile.
   */
  public static void injectDeviceUtils(CameraActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectViewModelProviderFactory(CameraActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
