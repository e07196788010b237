/*
 * Fills the dependency fields of an RBCFormFragment from six providers. Unlike the NWP and modify
 * injectors here, it declares no setters of its own. injectMembers hands one value to
 * BaseFragment_MembersInjector for the base fragment's device-utils field and six more to
 * InputFormFragment_MembersInjector. The device-utils provider is read twice, once for each
 * device-utils field.
 */
package com.alraro.app.ui.nativeservices.rbc;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBCFormFragment_MembersInjector implements MembersInjector<RBCFormFragment> {
  /**
   * Serves both the base fragment's mDeviceUtils and the deviceUtils set through the input-form
   * injector.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * Only stores the providers. The parameter order differs from NWPFragment's, with resource utils
   * before preferences.
   */
  public RBCFormFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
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
   * Static counterpart of the constructor; it returns the injector as a MembersInjector.
   */
  public static MembersInjector<RBCFormFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new RBCFormFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, resourceUtilsProvider, appPreferencesHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RBCFormFragment instance) {
    // The base fragment is set first, then the shared form-fragment fields. deviceUtils gets its
    // own get() call below, so it matches mDeviceUtils only when the provider returns one instance
    // each time.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    InputFormFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
