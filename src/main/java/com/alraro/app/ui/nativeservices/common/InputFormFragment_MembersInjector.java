/*
 * Fills six dependencies of an InputFormFragment: device and resource helpers, a view-model
 * factory, a DPRequest, preference storage and an AppDataManager. The providers are stored once
 * through create or the constructor. Each injectMembers call asks every provider for a value and
 * passes it to a small static setter. The base-class DeviceUtils field is set first, then the
 * fragment's own fields. The single DeviceUtils provider is asked twice, once for the base field
 * and once for the fragment's deviceUtils.
 */
package com.alraro.app.ui.nativeservices.common;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFormFragment_MembersInjector implements MembersInjector<InputFormFragment> {
  /**
   * One provider backs both mDeviceUtils in the base class and deviceUtils here, so callers supply
   * a single DeviceUtils binding.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public InputFormFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Mirrors the constructor. The six parameters all have distinct types, so a swapped argument
   * fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<InputFormFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new InputFormFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, resourceUtilsProvider, appPreferencesHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(InputFormFragment instance) {
    // The base-class field goes before the subclass fields, since JSR-330 orders injection from
    // the supertype down.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    // This get() is separate from the one above, so the two DeviceUtils fields hold one object
    // only if the binding is scoped.
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    // Fields are written one after another with no checks or rollback. A provider returning null
    // leaves its field null. If a get() throws, the fields written before it stay set and the
    // later ones stay unset.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDpRequest(InputFormFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectResourceUtils(InputFormFragment instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectDeviceUtils(InputFormFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectAppPreferencesHelper(InputFormFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  /**
   * Takes the concrete AppDataManager class rather than an interface, so the binding must supply
   * exactly that type.
   */
  public static void injectDataManager(InputFormFragment instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectViewModelProviderFactory(InputFormFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
