/*
 * Fills the dependency fields of an AccidentNotificationActivity from seven javax.inject
 * providers. The constructor or create only stores the providers, and nothing is fetched from them
 * until injectMembers runs. That method first sets the five fields declared on the base activity
 * through BaseActivity_MembersInjector, then the activity's own four fields through the static
 * inject methods below. Two of the providers each feed two fields, so each of them is asked twice
 * per injection.
 */
package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccidentNotificationActivity_MembersInjector implements MembersInjector<AccidentNotificationActivity> {
  /**
   * Feeds both the base class's baseViewModelProviderFactory and this activity's
   * viewModelProviderFactory. get() is called once for each field, so the two fields hold one
   * object only if this provider returns the same instance on repeated calls.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Also feeds two fields: the base preferenceHelper and this activity's appPreferencesHelper,
   * with a separate get() for each.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<RAViewModel> raViewModelProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public AccidentNotificationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<RAViewModel> raViewModelProvider, Provider<LocationUtils> locationUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperAndPreferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.raViewModelProvider = raViewModelProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It only stores the
   * providers and resolves none of them.
   */
  public static MembersInjector<AccidentNotificationActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<RAViewModel> raViewModelProvider, Provider<LocationUtils> locationUtilsProvider) {
    return new AccidentNotificationActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, raViewModelProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(AccidentNotificationActivity instance) {
    // Base-class fields are set before the ones declared on AccidentNotificationActivity. Each
    // get() runs at this point, so a provider that throws ends injectMembers and leaves every
    // field after it unset.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // The activity's own fields follow. Below, the factory and preferences providers already read
    // above are asked again, one more get() each.
    injectRaViewModel(instance, raViewModelProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
  }

  /**
   * Each static inject method writes one package-visible field directly, with no null check. It
   * can also be called on its own to set just that field.
   */
  public static void injectRaViewModel(AccidentNotificationActivity instance,
      RAViewModel raViewModel) {
    instance.raViewModel = raViewModel;
  }

  public static void injectViewModelProviderFactory(AccidentNotificationActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectLocationUtils(AccidentNotificationActivity instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  public static void injectAppPreferencesHelper(AccidentNotificationActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
