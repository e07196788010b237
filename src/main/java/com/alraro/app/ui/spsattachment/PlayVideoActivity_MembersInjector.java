/*
 * Fills the injectable fields of a PlayVideoActivity from five javax.inject providers, following
 * Dagger's MembersInjector contract. create stores the providers, and injectMembers later calls
 * get() on each one and writes the results into the activity. The five fields inherited from the
 * base activity are set through BaseActivity_MembersInjector before the activity's own
 * viewModelProviderFactory field. That last field and the base factory field both come from the
 * same provider, which is read once for each.
 */
package com.alraro.app.ui.spsattachment;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayVideoActivity_MembersInjector implements MembersInjector<PlayVideoActivity> {
  /**
   * Shared by the base factory field and this activity's viewModelProviderFactory field, hence the
   * combined name.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public PlayVideoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * Arguments are passed by position to the constructor, so the parameter order must stay aligned
   * with it.
   */
  public static MembersInjector<PlayVideoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new PlayVideoActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(PlayVideoActivity instance) {
    // Inherited fields are filled first; a provider that throws here leaves any fields already set
    // in place.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Calls get() a second time rather than reusing the earlier value, so the two fields match
    // only if the provider returns one shared instance.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(PlayVideoActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Plain field write, so viewModelProviderFactory must not be private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
