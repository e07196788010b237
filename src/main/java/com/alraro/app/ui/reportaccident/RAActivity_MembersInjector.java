/*
 * Fills the dependency fields of an RAActivity from seven providers kept since construction.
 * injectMembers sets the five base activity fields via BaseActivity_MembersInjector, then
 * raViewModel, viewModelProviderFactory, locationUtils and appPreferencesHelper on the activity
 * itself. It has the same shape as the accident notification injector: the factory provider and
 * the preferences provider each serve two fields, and the other five providers serve one each.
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

public final class RAActivity_MembersInjector implements MembersInjector<RAActivity> {
  /**
   * Provides both the base baseViewModelProviderFactory and the activity's
   * viewModelProviderFactory. Separate get() calls mean the two fields share one object only if
   * the provider returns the same instance each time.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Provides both the base preferenceHelper and the activity's appPreferencesHelper, one get() per
   * field.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<RAViewModel> raViewModelProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public RAActivity_MembersInjector(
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
   * Takes the providers in constructor order and only stores them.
   */
  public static MembersInjector<RAActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<RAViewModel> raViewModelProvider, Provider<LocationUtils> locationUtilsProvider) {
    return new RAActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, raViewModelProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(RAActivity instance) {
    // Fields declared on the base class are set before the subclass's. An exception from any get()
    // here leaves every later field untouched.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectRaViewModel(instance, raViewModelProvider.get());
    // From here the activity's own fields are set, and two providers read above are asked again:
    // the factory here and the preferences helper at the end.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
  }

  /**
   * Each static inject method assigns one field straight away, without a null check. It can be
   * called alone to set just that field.
   */
  public static void injectRaViewModel(RAActivity instance, RAViewModel raViewModel) {
    instance.raViewModel = raViewModel;
  }

  public static void injectViewModelProviderFactory(RAActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectLocationUtils(RAActivity instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  public static void injectAppPreferencesHelper(RAActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
