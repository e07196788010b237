/*
 * Fills the injected fields of a VehicleObstructionFragment from three providers. injectMembers
 * reads each provider once per call. It sets the base fragment's device utils field through
 * BaseFragment_MembersInjector first, then the fragment's own smart camera view model and view
 * model factory fields. The static inject methods assign those fields directly and can be used
 * without constructing the injector.
 */
package com.alraro.app.ui.smartcamera.vehicleobstruction;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleObstructionFragment_MembersInjector implements MembersInjector<VehicleObstructionFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<SmartCameraViewModel> scViewModelProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public VehicleObstructionFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.scViewModelProvider = scViewModelProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<VehicleObstructionFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new VehicleObstructionFragment_MembersInjector(mDeviceUtilsProvider, scViewModelProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleObstructionFragment instance) {
    // The base fragment field comes first, so it is already set when the subclass fields are
    // assigned.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    // Each call to injectMembers fetches a value from the provider again, so injecting the same
    // fragment twice replaces the earlier view model reference.
    injectScViewModel(instance, scViewModelProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectScViewModel(VehicleObstructionFragment instance,
      SmartCameraViewModel scViewModel) {
    instance.scViewModel = scViewModel;
  }

  public static void injectViewModelProviderFactory(VehicleObstructionFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
