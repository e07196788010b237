/*
 * Fills the injectable fields of a ServiceInfoActivity from seven providers stored at
 * construction. Neither the constructor nor create queries any provider, and every get() call
 * happens inside injectMembers. That method first passes five values to the static setters of
 * BaseActivity_MembersInjector. It then sets the activity's own htmlViewModel,
 * viewModelProviderFactory and deviceUtils through the three static methods at the end. One
 * factory provider feeds two fields: once through the base setter and once through the activity's
 * own setter.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceInfoActivity_MembersInjector implements MembersInjector<ServiceInfoActivity> {
  /**
   * Queried twice per injection, once for the base factory field and once for
   * viewModelProviderFactory; whether both fields receive the same object depends on what this
   * provider's get() returns.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<HTMLViewModel> htmlViewModelProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public ServiceInfoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<HTMLViewModel> htmlViewModelProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.htmlViewModelProvider = htmlViewModelProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Returns a new injector on every call with nothing cached, so two calls give two distinct
   * injectors that share the same providers.
   */
  public static MembersInjector<ServiceInfoActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<HTMLViewModel> htmlViewModelProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new ServiceInfoActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, htmlViewModelProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(ServiceInfoActivity instance) {
    // The five values handed to BaseActivity_MembersInjector are set before this class's own three
    // fields, and every injection calls get() on each provider again rather than reusing earlier
    // results.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectHtmlViewModel(instance, htmlViewModelProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * These setters assign the activity's fields directly from another class, which Java allows only
   * because those fields are not private; making them private would break this code.
   */
  public static void injectHtmlViewModel(ServiceInfoActivity instance,
      HTMLViewModel htmlViewModel) {
    instance.htmlViewModel = htmlViewModel;
  }

  public static void injectViewModelProviderFactory(ServiceInfoActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDeviceUtils(ServiceInfoActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
