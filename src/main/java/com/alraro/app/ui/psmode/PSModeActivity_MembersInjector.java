/*
 * Injects a PSModeActivity. It first sets the five fields inherited from the base activity via
 * BaseActivity_MembersInjector, then the activity's own AppPreferencesHelper and
 * ViewModelProvider.Factory fields. Two providers each serve both a base field and a subclass
 * field, which is why their names join two targets, and each of those two is called twice per
 * injection. Construction only stores providers, and injectMembers pulls every value in a fixed
 * order, base fields first.
 */
package com.alraro.app.ui.psmode;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PSModeActivity_MembersInjector implements MembersInjector<PSModeActivity> {
  /**
   * Shared source for the base activity's factory field and this activity's own
   * viewModelProviderFactory field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Shared source for the base activity's preference helper field and this activity's
   * appPreferencesHelper field.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Five providers but seven fields are filled, because two providers are reused; the constructor
   * stores them without calling any.
   */
  public PSModeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperAndPreferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<PSModeActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new PSModeActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(PSModeActivity instance) {
    // The five base-activity fields are set here, before the two subclass fields below; the base
    // assignments live in static helpers of BaseActivity_MembersInjector and are reused rather
    // than repeated.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Calls get() a second time on a provider already used for the base preference helper. The two
    // fields refer to the same object only if that provider returns the same instance on each
    // call; otherwise they hold two separate instances.
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    // Same situation for the factory provider first read in the base step: its second get() feeds
    // this activity's own field.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Static setter for the subclass field alone; it leaves the base activity's preference helper
   * untouched.
   */
  public static void injectAppPreferencesHelper(PSModeActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectViewModelProviderFactory(PSModeActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
