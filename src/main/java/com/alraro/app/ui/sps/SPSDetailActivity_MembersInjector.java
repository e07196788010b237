/*
 * Fills the injectable fields of an SPSDetailActivity from six javax.inject providers, following
 * Dagger's MembersInjector contract. The static create method wraps the providers in an injector,
 * and injectMembers pulls one value from each provider and writes it into the activity. It first
 * sets the five fields inherited from the base activity through BaseActivity_MembersInjector, then
 * the two fields this activity declares. The ViewModelProvider.Factory provider is read twice, so
 * the base field and the activity's own field hold the same object only if that provider returns
 * the same instance on each get.
 */
package com.alraro.app.ui.sps;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPSDetailActivity_MembersInjector implements MembersInjector<SPSDetailActivity> {
  /**
   * One provider feeds two fields: the base class's factory field and this activity's
   * viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public SPSDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Arguments are passed by position to the constructor, so the order must match even though the
   * first parameter's name differs.
   */
  public static MembersInjector<SPSDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new SPSDetailActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(SPSDetailActivity instance) {
    // Every get() runs at injection time, so a provider that throws stops injection partway and
    // leaves the fields already set in place.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // This is a second get() on the same provider used for the base field, not a reuse of the
    // value obtained above.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  public static void injectViewModelProviderFactory(SPSDetailActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // The field is assigned directly, so it must stay visible from this package and cannot be
    // private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Can be called on its own to set only locationUtils, for example when a caller supplies the
   * value by hand.
   */
  public static void injectLocationUtils(SPSDetailActivity instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
