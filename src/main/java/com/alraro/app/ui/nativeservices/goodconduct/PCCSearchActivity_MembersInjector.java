/*
 * Fills the dependency fields of a PCCSearchActivity under Dagger's MembersInjector contract.
 * Eight providers are kept from construction, and injectMembers first writes five fields of the
 * activity's base class through BaseActivity_MembersInjector, then seven fields of
 * PCCSearchActivity through the static setters here. Four providers each feed one base-class field
 * and one subclass field, as the combined field names record, so one call makes twelve assignments
 * from eight providers.
 */
package com.alraro.app.ui.nativeservices.goodconduct;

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

public final class PCCSearchActivity_MembersInjector implements MembersInjector<PCCSearchActivity> {
  /**
   * Feeds both the base-class factory field and the activity's own viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Feeds the base-class preference helper field and the activity's appPreferencesHelper.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  /**
   * The only provider used solely for the base class; the activity gets no ActivityDetectionUtils
   * field of its own from this class.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  /**
   * Feeds the base-class AppDataManager field and the activity's dataManager.
   */
  public final Provider<AppDataManager> appDataManagerAndDataManagerProvider;

  /**
   * Feeds the base-class DPRequest field and the activity's pccDpRequest field.
   */
  public final Provider<DPRequest> dpRequestAndPccDpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public PCCSearchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerAndDataManagerProvider,
      Provider<DPRequest> dpRequestAndPccDpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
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
   * Parameter names drop the combined prefixes but keep constructor order; with eight distinct
   * Provider types, swapping two arguments fails to compile.
   */
  public static MembersInjector<PCCSearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new PCCSearchActivity_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider, activityDetectionUtilsProvider, dataManagerProvider, dpRequestProvider, resourceUtilsProvider, deviceUtilsProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(PCCSearchActivity instance) {
    // Base-class fields are written first, in this order; an exception from any get() leaves every
    // later field unset.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerAndDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestAndPccDpRequestProvider.get());
    // From here on, four providers are asked a second time; each subclass field holds the same
    // object as its base-class counterpart only if that binding is scoped, since get() is called
    // again rather than the earlier result being reused.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectDataManager(instance, appDataManagerAndDataManagerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    // Written last, so a failure in any earlier get() leaves it unset even though the base-class
    // DPRequest field may already hold a value.
    injectPccDpRequest(instance, dpRequestAndPccDpRequestProvider.get());
  }

  public static void injectViewModelProviderFactory(PCCSearchActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectAppPreferencesHelper(PCCSearchActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(PCCSearchActivity instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectDeviceUtils(PCCSearchActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDataManager(PCCSearchActivity instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLanguageUtils(PCCSearchActivity instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  /**
   * Writes only the subclass field; the inherited DPRequest is set through
   * BaseActivity_MembersInjector.injectDpRequest.
   */
  public static void injectPccDpRequest(PCCSearchActivity instance, DPRequest pccDpRequest) {
    instance.pccDpRequest = pccDpRequest;
  }
}
