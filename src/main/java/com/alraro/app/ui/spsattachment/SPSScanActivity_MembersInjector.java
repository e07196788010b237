/*
 * Fills the injectable fields of an SPSScanActivity from six javax.inject providers, following
 * Dagger's MembersInjector contract. create stores the providers, and injectMembers calls get() on
 * each in turn. It sets the five fields inherited from the base activity through
 * BaseActivity_MembersInjector, then the activity's own viewModelProviderFactory and gson fields.
 * The factory provider is consulted twice, once for the base field and once for the activity's
 * field.
 */
package com.alraro.app.ui.spsattachment;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPSScanActivity_MembersInjector implements MembersInjector<SPSScanActivity> {
  /**
   * Serves two fields with one provider: the base activity's factory field and this activity's
   * viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * The only provider here that the base activity does not use; it feeds the activity's gson field
   * alone.
   */
  public final Provider<Gson> gsonProvider;

  public SPSScanActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<Gson> gsonProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Hands its arguments to the constructor by position, so the parameter order must not drift from
   * the constructor's.
   */
  public static MembersInjector<SPSScanActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<Gson> gsonProvider) {
    return new SPSScanActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SPSScanActivity instance) {
    // Inherited fields are set before the subclass's own; if a get() throws, later fields such as
    // gson stay unset.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Calls get() again instead of reusing the base field's value, so the two may differ unless
    // the provider returns a shared instance.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelProviderFactory(SPSScanActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // The field is written directly, which requires it to be non-private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectGson(SPSScanActivity instance, Gson gson) {
    // Usable on its own to replace only the Gson instance, for example when a caller assigns it by
    // hand.
    instance.gson = gson;
  }
}
