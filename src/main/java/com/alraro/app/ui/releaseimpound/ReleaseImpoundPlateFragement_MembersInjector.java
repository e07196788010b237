/*
 * Fills the three injected fields of ReleaseImpoundPlateFragement from Dagger providers.
 * injectMembers first sets the device-utility field through the base fragment's static helper. It
 * then sets the fragment's own request and factory fields through the static setters below. The
 * providers are kept from construction and are read only when injectMembers runs.
 */
package com.alraro.app.ui.releaseimpound;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseImpoundPlateFragement_MembersInjector implements MembersInjector<ReleaseImpoundPlateFragement> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ReleaseImpoundPlateFragement_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ReleaseImpoundPlateFragement> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ReleaseImpoundPlateFragement_MembersInjector(mDeviceUtilsProvider, dpRequestProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ReleaseImpoundPlateFragement instance) {
    // The device-utility field belongs to the base fragment, so that fragment's static setter is
    // reused here instead of a local copy.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without building this injector. It stores whatever it is
   * given, null included.
   */
  public static void injectDpRequest(ReleaseImpoundPlateFragement instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectViewModelProviderFactory(
      ReleaseImpoundPlateFragement instance, ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
