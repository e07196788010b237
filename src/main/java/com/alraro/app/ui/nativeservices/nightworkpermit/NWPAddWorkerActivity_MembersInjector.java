/*
 * Injects an NWPAddWorkerActivity, setting both the fields inherited from its base activity and
 * its own. The four providers for the view-model factory, preferences helper, data manager and
 * DPRequest are each read twice, once for a base-class field and once for a field declared on this
 * activity. The activity-detection, resource, device and language providers are each read once.
 * injectMembers runs the five base-class setters from BaseActivity_MembersInjector before the
 * seven local ones. Because the setters write fields directly, those fields cannot be made
 * private.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NWPAddWorkerActivity_MembersInjector implements MembersInjector<NWPAddWorkerActivity> {
  /**
   * Shared source for the base activity's factory field and this activity's own
   * viewModelProviderFactory field.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  /**
   * Used for two fields: the base class's app data manager and this activity's dataManager.
   */
  public final Provider<AppDataManager> appDataManagerAndDataManagerProvider;

  public final Provider<DPRequest> dpRequestAndPccDpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  /**
   * The parameter types are pairwise distinct, so the compiler rejects any reordering of the
   * arguments.
   */
  public NWPAddWorkerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerAndDataManagerProvider,
      Provider<DPRequest> dpRequestAndPccDpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperAndPreferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerAndDataManagerProvider = appDataManagerAndDataManagerProvider;
    this.dpRequestAndPccDpRequestProvider = dpRequestAndPccDpRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  /**
   * Wraps the constructor and exposes the result only through the MembersInjector interface.
   */
  public static MembersInjector<NWPAddWorkerActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerAndDataManagerProvider,
      Provider<DPRequest> dpRequestAndPccDpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider) {
    return new NWPAddWorkerActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerAndDataManagerProvider, dpRequestAndPccDpRequestProvider, resourceUtilsProvider, deviceUtilsProvider, languageUtilsProvider);
  }

  /**
   * Each of the twelve assignments calls get() on its provider afresh. No value is cached between
   * the base-class and subclass assignments or between injections.
   */
  @Override
  public void injectMembers(NWPAddWorkerActivity instance) {
    // Inherited fields are set through the base activity's injector, which holds the setters for
    // them.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerAndDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestAndPccDpRequestProvider.get());
    // This is a second get() on the factory provider, so the local field matches the base-class
    // field only when the binding yields one shared instance.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectDataManager(instance, appDataManagerAndDataManagerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    // Sets pccDpRequest from the same provider that filled the base-class DPRequest field a few
    // steps earlier.
    injectPccDpRequest(instance, dpRequestAndPccDpRequestProvider.get());
  }

  public static void injectViewModelProviderFactory(NWPAddWorkerActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * No null check is made: passing null clears the field, and a null instance throws a
   * NullPointerException.
   */
  public static void injectPccDpRequest(NWPAddWorkerActivity instance, DPRequest pccDpRequest) {
    instance.pccDpRequest = pccDpRequest;
  }

  public static void injectAppPreferencesHelper(NWPAddWorkerActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(NWPAddWorkerActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectLanguageUtils(NWPAddWorkerActivity instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectDataManager(NWPAddWorkerActivity instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectDeviceUtils(NWPAddWorkerActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
