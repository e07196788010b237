/*
 * Fills the injected fields of an existing SpecialNeedsActivity from six Providers, which are held
 * from construction and only asked for values inside injectMembers. The fields the activity
 * inherits from its base activity are set first through BaseActivity_MembersInjector, then its own
 * locationUtils and viewModelProviderFactory. One factory provider feeds both the base factory
 * field and the activity's own factory field.
 */
package com.alraro.app.ui.specialneed;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialNeedsActivity_MembersInjector implements MembersInjector<SpecialNeedsActivity> {
  /**
   * Serves two targets, the inherited base factory and the activity's own
   * viewModelProviderFactory, so get() runs twice per injection and the two fields share an object
   * only if this provider returns the same one each time.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Only stores the providers; none is called here, so a provider that would fail does so later,
   * inside injectMembers.
   */
  public SpecialNeedsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider, Provider<LocationUtils> locationUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * The first parameter becomes the shared factory provider, so whatever it yields lands in both
   * factory fields of the activity.
   */
  public static MembersInjector<SpecialNeedsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider, Provider<LocationUtils> locationUtilsProvider) {
    return new SpecialNeedsActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(SpecialNeedsActivity instance) {
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Static so a caller can set this single field without building an injector; it writes the field
   * directly, so the field must stay visible from this package, and a null argument is stored as
   * is.
   */
  public static void injectLocationUtils(SpecialNeedsActivity instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  /**
   * Overwrites viewModelProviderFactory on every call; repeated injection replaces the earlier
   * value.
   */
  public static void injectViewModelProviderFactory(SpecialNeedsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
