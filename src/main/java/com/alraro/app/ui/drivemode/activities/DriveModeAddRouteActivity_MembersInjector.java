/*
 * Fills the injectable fields of a DriveModeAddRouteActivity from nine Dagger providers.
 * injectMembers resolves each provider with get() and assigns the result. First it sets five
 * base-activity fields through BaseActivity_MembersInjector. It then sets the activity's device
 * utilities, suggestions manager, app instance, resource utilities and view-model factory through
 * this class's static setters. Only the view-model factory provider is shared: it feeds one base
 * field and one activity field.
 */
package com.alraro.app.ui.drivemode.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;
import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveModeAddRouteActivity_MembersInjector implements MembersInjector<DriveModeAddRouteActivity> {
  /**
   * Feeds both the base activity's view-model factory and this activity's viewModelProviderFactory
   * field, with one get() call for each.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Feeds only the base activity's preference helper, because this injector sets no activity-level
   * preference field.
   */
  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Stores the nine providers in parameter order without calling any of them; nulls are kept and
   * would fail only when injectMembers calls get() on them.
   */
  public DriveModeAddRouteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<AppInstance> appInstanceProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<DriveModeAddRouteActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<AppInstance> appInstanceProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new DriveModeAddRouteActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, deviceUtilsProvider, suggestionsManagerProvider, appInstanceProvider, resourceUtilsProvider);
  }

  /**
   * The static setters each assign one field with no checks, so a caller can fill a single field
   * by hand without building an injector.
   */
  public static void injectAppInstance(DriveModeAddRouteActivity instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }

  public static void injectDeviceUtils(DriveModeAddRouteActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectResourceUtils(DriveModeAddRouteActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Stores whatever SuggestionsManager is passed, including null, directly on the activity.
   */
  public static void injectSuggestionsManager(DriveModeAddRouteActivity instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  public static void injectViewModelProviderFactory(DriveModeAddRouteActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Makes ten assignments from nine providers, in a fixed order. If a get() throws partway
   * through, the earlier fields stay assigned and the later ones keep their prior values.
   */
  @Override
  public void injectMembers(DriveModeAddRouteActivity instance) {
    // All five base-activity fields are set before any activity field.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // From here on only fields declared on DriveModeAddRouteActivity are set, each by a plain
    // field write.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    // Calls get() on the shared factory provider a second time, so this field and the base field
    // refer to one object only if the provider returns a shared instance.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }
}
