/*
 * Fills the dependency fields of an NWPFragment from seven providers it holds since construction.
 * injectMembers pulls one value from each provider and writes it into the fragment. The
 * device-utils field declared for the base fragment is set first, through
 * BaseFragment_MembersInjector. The fragment's own fields follow, through the static inject
 * methods below. The device-utils provider is read twice, once for each of the two device-utils
 * fields. The providers are the only state kept between calls, so one injector can fill any number
 * of fragments.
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

public final class NWPFragment_MembersInjector implements MembersInjector<NWPFragment> {
  /**
   * Feeds both mDeviceUtils and deviceUtils; its name joins the two field names it serves.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  /**
   * Stores the providers only; none of them is called here, so no value is requested until
   * injectMembers runs.
   */
  public NWPFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor, returned as the
   * MembersInjector interface. The arguments are passed on in unchanged order.
   */
  public static MembersInjector<NWPFragment> create(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new NWPFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appPreferencesHelperProvider, resourceUtilsProvider, dataManagerProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(NWPFragment instance) {
    // The base-class field goes first, then the subclass fields. get() is called again for
    // deviceUtils below, so both fields hold the same object only if that provider hands back the
    // same instance each time.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  /**
   * Each static inject method writes one field directly, with no null check, so a null argument
   * leaves that field null. The direct assignment needs the field to be reachable from this
   * package, so the field cannot be private.
   */
  public static void injectViewModelProviderFactory(NWPFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(NWPFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppPreferencesHelper(NWPFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(NWPFragment instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectDeviceUtils(NWPFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDataManager(NWPFragment instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLanguageUtils(NWPFragment instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
