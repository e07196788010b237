/*
 * Fills the injected fields of a DiplomaticExchangeInquiryDetailsActivity from seven Dagger
 * providers. Each injectMembers call first sets the five fields inherited from the base activity
 * through BaseActivity_MembersInjector, then sets four fields declared on this activity. Two
 * providers each serve two fields: the view model factory provider fills both factory fields, and
 * the preferences provider fills both the base preferenceHelper and this class's
 * preferencesHelper. That is why seven providers cover nine assignments.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiplomaticExchangeInquiryDetailsActivity_MembersInjector implements MembersInjector<DiplomaticExchangeInquiryDetailsActivity> {
  /**
   * Feeds both the base factory field and this activity's viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Feeds both the inherited preferenceHelper field and the preferencesHelper field declared here.
   */
  public final Provider<AppPreferencesHelper> preferenceHelperAndPreferencesHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public DiplomaticExchangeInquiryDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperAndPreferencesHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider =
        baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperAndPreferencesHelperProvider = preferenceHelperAndPreferencesHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  /**
   * Static entry point taking the same seven providers in the same order as the constructor.
   * Passing them in a different order would put the wrong provider in a field only when the types
   * match, as they can for none of these seven.
   */
  public static MembersInjector<DiplomaticExchangeInquiryDetailsActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperAndPreferencesHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new DiplomaticExchangeInquiryDetailsActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperAndPreferencesHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, bitmapUtilsProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(DiplomaticExchangeInquiryDetailsActivity instance) {
    // The inherited fields are filled before this class's own fields. The setters only assign, so
    // none of them depends on an earlier one.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperAndPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // A second get() on the factory provider, already used at the first base setter. The two
    // fields share one instance only if the provider returns the same object each time.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
    // Likewise a second get() on the preferences provider, whose first result went to the base
    // preferenceHelper. The same scoping rule decides whether the two fields hold one object.
    injectPreferencesHelper(instance, preferenceHelperAndPreferencesHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Each static setter below assigns one field directly. Each target field must therefore stay
   * non-private and reachable from this package, and renaming one breaks its setter.
   */
  public static void injectViewModelProviderFactory(
      DiplomaticExchangeInquiryDetailsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectBitmapUtils(DiplomaticExchangeInquiryDetailsActivity instance,
      BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  public static void injectPreferencesHelper(DiplomaticExchangeInquiryDetailsActivity instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectResourceUtils(DiplomaticExchangeInquiryDetailsActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
