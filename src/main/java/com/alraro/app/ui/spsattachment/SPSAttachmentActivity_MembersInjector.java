/*
 * Fills the injectable fields of an SPSAttachmentActivity from five javax.inject providers,
 * following Dagger's MembersInjector contract. create stores the providers, and injectMembers
 * pulls one value from each and assigns it, starting with the five fields inherited from the base
 * activity through BaseActivity_MembersInjector. It then sets the activity's own
 * viewModelProviderFactory field. That field comes from the same provider as the base factory
 * field, which is asked again for the second field rather than having its first value reused.
 */
package com.alraro.app.ui.spsattachment;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPSAttachmentActivity_MembersInjector implements MembersInjector<SPSAttachmentActivity> {
  /**
   * Feeds both the base class factory field and this activity's viewModelProviderFactory, which is
   * why one provider carries both names.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public SPSAttachmentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * Passes its arguments to the constructor by position, so the two parameter lists must stay in
   * the same order.
   */
  public static MembersInjector<SPSAttachmentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new SPSAttachmentActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(SPSAttachmentActivity instance) {
    // Values are fetched at injection time, in this order; a failing get() aborts with the earlier
    // fields already assigned.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // A fresh get() on the shared provider; whether it matches the base field's value depends on
    // that provider's scoping.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(SPSAttachmentActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Assigns the field directly, so it must be accessible from this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
