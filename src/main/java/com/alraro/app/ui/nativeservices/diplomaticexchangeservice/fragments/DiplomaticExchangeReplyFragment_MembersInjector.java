/*
 * Fills the injectable fields of a DiplomaticExchangeReplyFragment that has already been
 * constructed, using six providers captured when the injector was built. injectMembers resolves
 * each provider at the moment its field is set and hands the value to a static setter on the
 * BaseFragment or InputFormFragment injector. No field is written through a setter of this class.
 * The single BaseFragment field is written first, then the six InputFormFragment fields.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.fragments;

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

public final class DiplomaticExchangeReplyFragment_MembersInjector implements MembersInjector<DiplomaticExchangeReplyFragment> {
  /**
   * One DeviceUtils provider feeds two fields: BaseFragment's mDeviceUtils and InputFormFragment's
   * deviceUtils.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs, so building the
   * injector has no side effects on the providers.
   */
  public DiplomaticExchangeReplyFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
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
   * Static entry point that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<DiplomaticExchangeReplyFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new DiplomaticExchangeReplyFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, resourceUtilsProvider, appPreferencesHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DiplomaticExchangeReplyFragment instance) {
    // get() is called again for the second device field below, so mDeviceUtils and deviceUtils
    // hold the same object only if the provider returns the same instance on each call.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    // Each value is stored exactly as the provider returned it, with no null check in this method.
    InputFormFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
