/*
 * Fills the dependency fields of an NWPAddSubsidiaryActivity, covering both the fields it inherits
 * from its base activity and its own. Eight providers feed twelve field assignments. The providers
 * for the view-model factory, preferences helper, data manager and DPRequest each serve two
 * fields, one in the base class and one in this class. injectMembers first makes five calls into
 * BaseActivity_MembersInjector for the inherited fields, then seven calls to this class's static
 * setters. Each setter assigns a field directly, so those fields must stay visible to this
 * package.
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

public final class NWPAddSubsidiaryActivity_MembersInjector implements MembersInjector<NWPAddSubsidiaryActivity> {
  /**
   * Combined name because this one provider fills two fields: the base activity's
   * baseViewModelProviderFactory and this activity's viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerAndDataManagerProvider;

  /**
   * Feeds both the base class's DPRequest field and this activity's pccDpRequest field.
   */
  public final Provider<DPRequest> dpRequestAndPccDpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  /**
   * All eight parameters have distinct types, so passing two of them in the wrong order fails to
   * compile rather than filling the wrong field.
   */
  public NWPAddSubsidiaryActivity_MembersInjector(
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
   * Takes the same providers in the same order as the constructor and returns the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<NWPAddSubsidiaryActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerAndDataManagerProvider,
      Provider<DPRequest> dpRequestAndPccDpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider) {
    return new NWPAddSubsidiaryActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerAndDataManagerProvider, dpRequestAndPccDpRequestProvider, resourceUtilsProvider, deviceUtilsProvider, languageUtilsProvider);
  }

  /**
   * The order is base-class fields first, then this class's own fields. A null instance reaches
   * this class's setters only after the base injector calls, and fails there with a
   * NullPointerException at the latest.
   */
  @Override
  public void injectMembers(NWPAddSubsidiaryActivity instance) {
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerAndDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestAndPccDpRequestProvider.get());
    // Calls get() again instead of reusing the value fetched for the base-class field. The two
    // fields refer to one object only if this provider's binding returns the same instance each
    // time.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    // The data-manager provider is read a second time here, so dataManager and the base class's
    // data-manager field can differ when the binding is unscoped.
    injectDataManager(instance, appDataManagerAndDataManagerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    // pccDpRequest comes from the same DPRequest provider as the base-class dpRequest, through a
    // separate get() call.
    injectPccDpRequest(instance, dpRequestAndPccDpRequestProvider.get());
  }

  public static void injectViewModelProviderFactory(NWPAddSubsidiaryActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * A plain assignment with no null check. The field must not be private, or this package-level
   * access stops compiling.
   */
  public static void injectPccDpRequest(NWPAddSubsidiaryActivity instance, DPRequest pccDpRequest) {
    instance.pccDpRequest = pccDpRequest;
  }

  public static void injectAppPreferencesHelper(NWPAddSubsidiaryActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(NWPAddSubsidiaryActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectLanguageUtils(NWPAddSubsidiaryActivity instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectDataManager(NWPAddSubsidiaryActivity instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectDeviceUtils(NWPAddSubsidiaryActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
