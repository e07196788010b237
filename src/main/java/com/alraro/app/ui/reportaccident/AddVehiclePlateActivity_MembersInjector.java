/*
 * Fills the dependency fields of an AddVehiclePlateActivity from six providers. After
 * construction, injectMembers sets the five base activity fields through
 * BaseActivity_MembersInjector and then the activity's own raViewModel and
 * viewModelProviderFactory. The factory provider is read twice, once for the base field and once
 * for the activity's own field. Every other provider is read once.
 */
package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVehiclePlateActivity_MembersInjector implements MembersInjector<AddVehiclePlateActivity> {
  /**
   * Serves both baseViewModelProviderFactory and viewModelProviderFactory. The two get() calls
   * yield one shared object only when the provider returns the same instance each time.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Unlike the accident notification and RA activity injectors, this preferences provider feeds
   * only the base preferenceHelper field.
   */
  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<RAViewModel> raViewModelProvider;

  public AddVehiclePlateActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<RAViewModel> raViewModelProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.raViewModelProvider = raViewModelProvider;
  }

  /**
   * Same parameter order as the constructor. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AddVehiclePlateActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<RAViewModel> raViewModelProvider) {
    return new AddVehiclePlateActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, raViewModelProvider);
  }

  @Override
  public void injectMembers(AddVehiclePlateActivity instance) {
    // Base-class fields are filled first. An exception from any get() stops injection and leaves
    // the remaining fields as they were.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectRaViewModel(instance, raViewModelProvider.get());
    // Second get() on the factory provider, this time for the field declared on this activity.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly without a null check. It can be called alone to set only this field.
   */
  public static void injectRaViewModel(AddVehiclePlateActivity instance, RAViewModel raViewModel) {
    instance.raViewModel = raViewModel;
  }

  public static void injectViewModelProviderFactory(AddVehiclePlateActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
