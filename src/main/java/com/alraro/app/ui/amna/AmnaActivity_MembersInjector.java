/*
 * Completes field injection for an AmnaActivity through Dagger's MembersInjector interface. The
 * constructor stores eight providers and resolves none of them; values are pulled only when
 * injectMembers runs. It first fills the five fields declared on the base activity through
 * BaseActivity_MembersInjector's static setters, then fills AmnaActivity's own four fields with
 * the setters below. The view-model factory provider is read twice, once for the base field and
 * once for this activity's viewModelProviderFactory.
 */
package com.alraro.app.ui.amna;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmnaActivity_MembersInjector implements MembersInjector<AmnaActivity> {
  /**
   * Backs both the base activity's factory field and this activity's own viewModelProviderFactory
   * field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<AMNAViewModel> amnaViewModelProvider;

  /**
   * Only the providers are kept here; no dependency is created or looked up until injectMembers
   * calls get().
   */
  public AmnaActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<LocationUtils> locationUtilsProvider,
      Provider<AMNAViewModel> amnaViewModelProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.amnaViewModelProvider = amnaViewModelProvider;
  }

  public static MembersInjector<AmnaActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<LocationUtils> locationUtilsProvider,
      Provider<AMNAViewModel> amnaViewModelProvider) {
    return new AmnaActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, languageUtilsProvider, locationUtilsProvider, amnaViewModelProvider);
  }

  @Override
  public void injectMembers(AmnaActivity instance) {
    // Inherited fields are set before the subclass fields. If any get() throws, the sequence
    // stops, leaving every later field unassigned. A null instance fails at the first assignment,
    // after that provider's get() has already run.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // This is a second get() on the same factory provider, so the two factory fields share one
    // object only if the provider returns the same instance twice.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    // The view model comes straight from its own provider, not from either factory injected above.
    injectAmnaViewModel(instance, amnaViewModelProvider.get());
  }

  /**
   * Each setter writes its field directly, so the field must stay accessible from this package.
   * Callers can also use these static setters without building an injector.
   */
  public static void injectViewModelProviderFactory(AmnaActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectLanguageUtils(AmnaActivity instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectLocationUtils(AmnaActivity instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  /**
   * Overwrites whatever amnaViewModel held before, with no null check on either argument.
   */
  public static void injectAmnaViewModel(AmnaActivity instance, AMNAViewModel amnaViewModel) {
    instance.amnaViewModel = amnaViewModel;
  }
}
