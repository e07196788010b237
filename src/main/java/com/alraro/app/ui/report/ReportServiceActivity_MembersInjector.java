/*
 * Injects ReportServiceActivity: five fields on the base activity, plus a view-model factory and a
 * resource helper on the activity itself. injectMembers routes the base fields through
 * BaseActivity_MembersInjector's static setters and then calls the two setters declared here. A
 * single factory provider feeds both the base factory field and the subclass factory field.
 * Nothing is fetched from any provider until injectMembers runs, and each run fetches again.
 */
package com.alraro.app.ui.report;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportServiceActivity_MembersInjector implements MembersInjector<ReportServiceActivity> {
  /**
   * Read twice per injectMembers call: once for the base field and once for the activity's own
   * factory field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Stores the six providers without checks. A null provider surfaces as a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public ReportServiceActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider
        = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<ReportServiceActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new ReportServiceActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(ReportServiceActivity instance) {
    // The five base-class fields are set before the subclass fields, so the base state is already
    // in place by the time the activity's own setters run.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    // The resource helper is the only dependency here without a base-class counterpart, so only
    // this injector's own setter writes it.
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  public static void injectViewModelProviderFactory(ReportServiceActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Direct field write with no check, so a null resource helper is stored as given.
   */
  public static void injectResourceUtils(ReportServiceActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
