/*
 * Fills the injectable fields of a SettingsActivity under Dagger's MembersInjector contract. The
 * constructor or the static create method stores seven providers. injectMembers then takes a value
 * from each provider and writes it into the activity. It first sets the five fields BaseActivity
 * declares, through BaseActivity_MembersInjector's static setters, and then the four fields
 * SettingsActivity declares, through the static setters in this class. Two of the providers each
 * feed two fields, so one call makes nine get() calls on seven providers.
 */
package com.alraro.app.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Feeds both BaseActivity's view model factory field and SettingsActivity's own
   * viewModelProviderFactory. get() is called once for each field, so whether the two fields share
   * one object depends on how this provider is bound.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Also feeds two fields, BaseActivity's preference helper and SettingsActivity's
   * appPreferencesHelper, through two separate get() calls.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public SettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider, Provider<LanguageUtils> languageUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperAndPreferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  /**
   * Returns a new injector holding the given providers, the same as calling the constructor with
   * the same arguments in the same order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider, Provider<LanguageUtils> languageUtilsProvider) {
    return new SettingsActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, appInstanceProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // BaseActivity's fields are set before SettingsActivity's own. Each get() runs just before its
    // assignment, so if a provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // This is the second get() on the factory provider. Its value goes into SettingsActivity's own
    // field rather than the base field.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
    // This is the second get() on the preferences provider. It fills SettingsActivity's
    // appPreferencesHelper, separately from the base preference helper set earlier.
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the field null. The
   * field must be visible from this package for the assignment to compile.
   */
  public static void injectViewModelProviderFactory(SettingsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Writes appInstance only. No other field of the activity is touched.
   */
  public static void injectAppInstance(SettingsActivity instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }

  /**
   * Sets the subclass's own helper field. BaseActivity's preference helper is set separately
   * through injectPreferenceHelper.
   */
  public static void injectAppPreferencesHelper(SettingsActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  /**
   * Assigns languageUtils as given, with no null check.
   */
  public static void injectLanguageUtils(SettingsActivity instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
