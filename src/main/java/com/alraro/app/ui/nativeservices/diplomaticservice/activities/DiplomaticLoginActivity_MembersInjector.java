/*
 * Fills the fields of an existing DiplomaticLoginActivity from five providers, two of which each
 * feed two fields. The ViewModelProvider.Factory provider sets both the BaseActivity factory field
 * and the activity's viewModelProviderFactory. The AppPreferencesHelper provider sets both
 * BaseActivity's preferenceHelper and the activity's appPreferencesHelper. All five BaseActivity
 * fields are written first through BaseActivity's injector, then the two activity fields through
 * the setters here.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiplomaticLoginActivity_MembersInjector implements MembersInjector<DiplomaticLoginActivity> {
  /**
   * Read twice in injectMembers, once for the base field and once for the activity field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Read twice as well, for BaseActivity's preferenceHelper and this activity's
   * appPreferencesHelper.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Captures the providers only; resolution waits for injectMembers.
   */
  public DiplomaticLoginActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * Static entry point that forwards to the constructor in the same argument order.
   */
  public static MembersInjector<DiplomaticLoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new DiplomaticLoginActivity_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(DiplomaticLoginActivity instance) {
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    // The first of two get() calls on the preferences provider; the second comes at the end of
    // injectMembers.
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // The activity fields are set only after every BaseActivity field is in place.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    // The two preference fields hold the same object only if the provider returns the same
    // instance on both calls.
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
  }

  /**
   * Assigns directly with no null check, so the field must not be private.
   */
  public static void injectViewModelProviderFactory(DiplomaticLoginActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Writes the activity's own appPreferencesHelper, which is distinct from BaseActivity's
   * preferenceHelper even though both come from one provider.
   */
  public static void injectAppPreferencesHelper(DiplomaticLoginActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
