/*
 * Fills the injectable fields of a DriveModeRoutesActivity from six Dagger providers stored at
 * construction. injectMembers resolves each provider with get(). It first sets the five
 * base-activity fields through BaseActivity_MembersInjector, then the activity's app instance and
 * view-model factory through this class's static setters. The view-model factory provider is asked
 * twice, once for the base field and once for the activity's field.
 */
package com.alraro.app.ui.drivemode.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveModeRoutesActivity_MembersInjector implements MembersInjector<DriveModeRoutesActivity> {
  /**
   * Shared by the base activity's factory field and this activity's viewModelProviderFactory
   * field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppInstance> appInstanceProvider;

  /**
   * Keeps the providers for later and calls none of them here.
   */
  public DriveModeRoutesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  /**
   * Static factory producing the same injector as the constructor.
   */
  public static MembersInjector<DriveModeRoutesActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider) {
    return new DriveModeRoutesActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, appInstanceProvider);
  }

  /**
   * Assigns the field directly with no null check; usable without an injector instance.
   */
  public static void injectAppInstance(DriveModeRoutesActivity instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }

  /**
   * Writes the activity's own factory field, separate from the base activity's factory field.
   */
  public static void injectViewModelProviderFactory(DriveModeRoutesActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Makes seven assignments from six providers. If a get() throws, the fields set before it keep
   * their new values and the later ones are skipped.
   */
  @Override
  public void injectMembers(DriveModeRoutesActivity instance) {
    // Base-activity fields are injected first, through the base class's setters.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Activity-level fields follow once every base field is set.
    injectAppInstance(instance, appInstanceProvider.get());
    // Makes a second get() on the factory provider; whether it matches the base field's object
    // depends on what that provider returns.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }
}
