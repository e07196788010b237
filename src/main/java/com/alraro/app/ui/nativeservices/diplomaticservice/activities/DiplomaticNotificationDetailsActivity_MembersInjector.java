/*
 * Fills the injectable fields of an existing DiplomaticNotificationDetailsActivity from five
 * providers held since construction. injectMembers first sets the fields the activity inherits,
 * through BaseActivity_MembersInjector, and then sets its own view-model factory field, so the
 * subclass assignment comes last. The ViewModelProvider.Factory provider feeds both the inherited
 * base factory field and the activity's own one, with a separate get() call for each. The activity
 * should not read these fields until injectMembers has returned.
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

public final class DiplomaticNotificationDetailsActivity_MembersInjector implements MembersInjector<DiplomaticNotificationDetailsActivity> {
  /**
   * Backs two fields at once: the inherited base view-model factory and the activity's own
   * viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs; a
   * null provider only fails later, with a NullPointerException at its get() call.
   */
  public DiplomaticNotificationDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<DiplomaticNotificationDetailsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new DiplomaticNotificationDetailsActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  /**
   * Assigns the field directly, which works because the field is not private and this class shares
   * its package; callers can use it alone to set just this one field.
   */
  public static void injectViewModelProviderFactory(
      DiplomaticNotificationDetailsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @Override
  public void injectMembers(DiplomaticNotificationDetailsActivity instance) {
    // Each get() call may yield a new or a shared object, depending on the provider; the factory
    // provider is asked here and again at the last step, so the two fields may not hold the same
    // object.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }
}
