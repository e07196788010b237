/*
 * Fills the fields of a MostUsedServiceActivity from five Dagger providers. Five of the fields are
 * inherited and are set through the base-activity injector. The sixth, viewModelFactory, belongs
 * to this activity. A single view-model-factory provider feeds both the base class's
 * provider-factory field and the activity's own factory field.
 */
package com.alraro.app.ui.mostused;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MostUsedServiceActivity_MembersInjector implements MembersInjector<MostUsedServiceActivity> {
  /**
   * Shared by two injection points, so both factory fields draw from this one binding.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider;

  /**
   * Supplies the preferences helper stored on the base activity.
   */
  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  /**
   * Supplies the activity-detection utility stored on the base activity.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public MostUsedServiceActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelFactoryProvider = baseViewModelProviderFactoryAndViewModelFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<MostUsedServiceActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new MostUsedServiceActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(MostUsedServiceActivity instance) {
    // All five base-activity fields are assigned before the subclass field, keeping the
    // superclass-first order.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    // The request object and the data manager come from separate providers. Each is fetched once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // The factory provider is asked again here rather than reusing the value from the first call.
    // Both fields hold one object only if the provider returns the same instance each time.
    injectViewModelFactory(instance, baseViewModelProviderFactoryAndViewModelFactoryProvider.get());
  }

  /**
   * The static setter assigns the activity's own field directly and performs no null check.
   */
  public static void injectViewModelFactory(MostUsedServiceActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
