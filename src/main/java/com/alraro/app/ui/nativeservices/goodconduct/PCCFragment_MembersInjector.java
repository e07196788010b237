/*
 * Fills the dependency fields of a PCCFragment under Dagger's MembersInjector contract, following
 * the same pattern as GCCFragment_MembersInjector but with one more target. The providers are only
 * kept at construction, and injectMembers is the point where each one is asked for an object that
 * is written into a field of the fragment. First the inherited device field is set through
 * BaseFragment_MembersInjector, then seven fields of PCCFragment itself through the static
 * setters. A single DeviceUtils provider feeds both the inherited field and the fragment's own
 * deviceUtils field.
 */
package com.alraro.app.ui.nativeservices.goodconduct;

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

public final class PCCFragment_MembersInjector implements MembersInjector<PCCFragment> {
  /**
   * Shared source for two fields: the base-class mDeviceUtils and PCCFragment.deviceUtils, which
   * is what the combined name records.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public PCCFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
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
   * The parameter named deviceUtilsProvider becomes the shared deviceUtilsAndMDeviceUtilsProvider
   * field; arguments keep constructor order, and since all seven Provider types differ, a swap
   * fails to compile.
   */
  public static MembersInjector<PCCFragment> create(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new PCCFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appPreferencesHelperProvider, resourceUtilsProvider, dataManagerProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(PCCFragment instance) {
    // Base-class field first; an exception from any get() stops the sequence and leaves every
    // later field unset.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    // Second get() on the same provider: whether this field and mDeviceUtils end up holding one
    // shared object or two separate ones depends on how the DeviceUtils binding is scoped, not on
    // this class.
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectViewModelProviderFactory(PCCFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(PCCFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppPreferencesHelper(PCCFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(PCCFragment instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Sets only the fragment's own field; the inherited mDeviceUtils is set through
   * BaseFragment_MembersInjector instead.
   */
  public static void injectDeviceUtils(PCCFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDataManager(PCCFragment instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLanguageUtils(PCCFragment instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
