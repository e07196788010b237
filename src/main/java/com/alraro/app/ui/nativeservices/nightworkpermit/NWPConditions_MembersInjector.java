/*
 * Fills the fields of an NWPConditions fragment from seven providers. injectMembers sets the base
 * fragment's mDeviceUtils through BaseFragment_MembersInjector, then sets this class's seven own
 * fields through the static setters below. One DeviceUtils provider supplies both mDeviceUtils and
 * the fragment's own deviceUtils field, so it is read twice per injection. All setters assign
 * fields directly and need those fields to be reachable from this package.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NWPConditions_MembersInjector implements MembersInjector<NWPConditions> {
  /**
   * The combined name marks that this provider fills two fields: the inherited mDeviceUtils and
   * this class's deviceUtils.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  /**
   * Every parameter has its own type, so swapping two arguments is a compile error rather than a
   * silent mix-up.
   */
  public NWPConditions_MembersInjector(Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsAndMDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  /**
   * Mirrors the constructor's parameter order and returns the MembersInjector interface.
   */
  public static MembersInjector<NWPConditions> create(
      Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new NWPConditions_MembersInjector(deviceUtilsAndMDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appPreferencesHelperProvider, resourceUtilsProvider, dataManagerProvider, languageUtilsProvider);
  }

  /**
   * A null instance throws a NullPointerException no later than injectViewModelProviderFactory.
   */
  @Override
  public void injectMembers(NWPConditions instance) {
    // The inherited device-utilities field is filled first, through the base fragment's injector.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    // A second get() on the DeviceUtils provider, made separately from the earlier one. Whether
    // deviceUtils and mDeviceUtils end up as one object depends on how that provider is bound.
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectViewModelProviderFactory(NWPConditions instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(NWPConditions instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppPreferencesHelper(NWPConditions instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(NWPConditions instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Writes only the field declared on NWPConditions. The inherited mDeviceUtils is set through
   * BaseFragment_MembersInjector instead.
   */
  public static void injectDeviceUtils(NWPConditions instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDataManager(NWPConditions instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLanguageUtils(NWPConditions instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
