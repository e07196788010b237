/*
 * Supplies DiplomaticNotificationsActivity with its dependencies after the activity object exists.
 * injectMembers pulls one value from each of five providers and writes the fields declared in the
 * base activity through BaseActivity_MembersInjector, then writes the activity's own
 * viewModelProviderFactory. Because that last field and the base factory field share one provider,
 * its get() is called twice per injection. Calling injectMembers again on the same activity
 * replaces every one of these field values.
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

public final class DiplomaticNotificationsActivity_MembersInjector implements MembersInjector<DiplomaticNotificationsActivity> {
  /**
   * Shared source for the base-class view-model factory field and this activity's
   * viewModelProviderFactory field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public DiplomaticNotificationsActivity_MembersInjector(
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

  /**
   * Static entry point equivalent to the constructor; it returns the injector typed only as
   * MembersInjector, so callers see just injectMembers.
   */
  public static MembersInjector<DiplomaticNotificationsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new DiplomaticNotificationsActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  /**
   * Writes this one field and nothing else; the base-class fields stay as they were.
   */
  public static void injectViewModelProviderFactory(DiplomaticNotificationsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @Override
  public void injectMembers(DiplomaticNotificationsActivity instance) {
    // Inherited fields are set before the subclass field at the end, each from its own get() call;
    // a null provider throws NullPointerException here rather than at construction.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }
}
