/*
 * Builds a members injector that, on each injectMembers call, takes a value from each of six
 * Dagger providers and assigns it to a BelmeTraViewDocumentActivity. Five values go into inherited
 * fields through BaseActivity_MembersInjector, and the rest into the activity's own rbcViewModel
 * and factory fields. The factory provider is read twice, once for the base field and once for the
 * subclass field. Providers are kept as given and resolved only when injection runs.
 */
package com.alraro.app.ui.belmetra.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the BaseActivity fields first, then the ones declared on
 * BelmeTraViewDocumentActivity.
 */
public final class BelmeTraViewDocumentActivity_MembersInjector
    implements MembersInjector<BelmeTraViewDocumentActivity> {
  /**
   * Feeds both the base factory field and this activity's factory field; get() is called once per
   * field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Source of the RBCViewModel that injectMembers assigns straight to the activity's field.
   */
  public final Provider<RBCViewModel> rbcViewModelProvider;

  /**
   * Stores the providers without calling them; values are fetched only in injectMembers.
   */
  public BelmeTraViewDocumentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<RBCViewModel> rbcViewModelProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider =
        baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.rbcViewModelProvider = rbcViewModelProvider;
  }

  public static MembersInjector<BelmeTraViewDocumentActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<RBCViewModel> rbcViewModelProvider) {
    return new BelmeTraViewDocumentActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, rbcViewModelProvider);
  }

  @Override
  public void injectMembers(BelmeTraViewDocumentActivity instance) {
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Here rbcViewModel is set before the subclass factory; both are independent assignments, so
    // swapping them changes nothing unless a provider's get() has side effects.
    injectRbcViewModel(instance, rbcViewModelProvider.get());
    // Same provider as the base factory field, queried a second time.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  public static void injectRbcViewModel(BelmeTraViewDocumentActivity instance,
      RBCViewModel rbcViewModel) {
    instance.rbcViewModel = rbcViewModel;
  }

  public static void injectViewModelProviderFactory(BelmeTraViewDocumentActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
