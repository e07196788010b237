/*
 * Builds a members injector from eight Dagger providers and, on each injectMembers call, pulls one
 * value from every provider and writes it into a BelmeTraActivity. The providers are only stored
 * at construction, so nothing is resolved until injection time. One provider feeds two fields: the
 * inherited base factory and the activity's own factory. Its get() is called once for each, so
 * both fields hold whatever that provider hands out on two successive calls. Each write is a plain
 * field assignment, so the activity's injected fields must be visible to this package.
 */
package com.alraro.app.ui.belmetra.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the BaseActivity fields through BaseActivity_MembersInjector,
 * then the fields declared on BelmeTraActivity.
 */
public final class BelmeTraActivity_MembersInjector
    implements MembersInjector<BelmeTraActivity> {
  /**
   * Shared by the BaseActivity factory field and the BelmeTraActivity factory field; injectMembers
   * calls get() on it twice.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Only keeps the providers; none is asked for a value here, so construction does not depend on
   * the graph being ready.
   */
  public BelmeTraActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider =
        baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  /**
   * Static factory matching the constructor; the argument order must match the provider order the
   * constructor expects, since all arguments are positional.
   */
  public static MembersInjector<BelmeTraActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new BelmeTraActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, deviceUtilsProvider, languageUtilsProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(BelmeTraActivity instance) {
    // Inherited fields are written before the subclass fields; each write is an independent
    // assignment, so the order only matters if a provider's get() has side effects.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Second get() on the same provider used on the base field; an unscoped provider may return a
    // different factory object here than the one stored in the base class.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private on BelmeTraActivity.
   */
  public static void injectViewModelProviderFactory(BelmeTraActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Direct assignment with no null check; whatever the provider returns, including null, is stored
   * as is.
   */
  public static void injectDeviceUtils(BelmeTraActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLanguageUtils(BelmeTraActivity instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectResourceUtils(BelmeTraActivity instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
