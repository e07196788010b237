/*
 * Fills the dependency fields of a FinePaymentImpoundViolationsActivity through Dagger's
 * MembersInjector interface. Five providers are stored when the injector is built and are only
 * read in injectMembers. That method calls get() on each provider and passes the results to the
 * shared BaseActivity_MembersInjector setters for the base-class fields. It then sets the
 * activity's own viewModelProviderFactory. A single factory provider feeds both the base field and
 * the subclass field.
 */
package com.alraro.app.ui.finepayment;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinePaymentImpoundViolationsActivity_MembersInjector implements MembersInjector<FinePaymentImpoundViolationsActivity> {
  /**
   * Serves two targets, the base activity's view-model factory and this activity's own
   * viewModelProviderFactory, which is why the name joins both.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is resolved until injectMembers runs.
   */
  public FinePaymentImpoundViolationsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor and returns a new injector
   * on each call.
   */
  public static MembersInjector<FinePaymentImpoundViolationsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new FinePaymentImpoundViolationsActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  /**
   * Base-class fields are set before the subclass field, and every get() happens at injection
   * time, once for each activity passed in.
   */
  @Override
  public void injectMembers(FinePaymentImpoundViolationsActivity instance) {
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Calls get() a second time on the same provider, so whether this field holds the same object
    // as the base field depends on that provider's scoping.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly and needs no injector instance, so the factory can be set on an
   * activity without going through injectMembers.
   */
  public static void injectViewModelProviderFactory(
      FinePaymentImpoundViolationsActivity instance, ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
