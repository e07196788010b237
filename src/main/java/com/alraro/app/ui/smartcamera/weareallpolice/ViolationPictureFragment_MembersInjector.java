/*
 * Fills the injected fields of a ViolationPictureFragment from three providers kept for the
 * injector's lifetime. On injectMembers, the device utils field on the base fragment is set
 * through BaseFragment_MembersInjector, followed by the fragment's own smart camera view model and
 * view model factory. The two static inject methods write the fields directly, which requires
 * those fields to be non-private.
 */
package com.alraro.app.ui.smartcamera.weareallpolice;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationPictureFragment_MembersInjector implements MembersInjector<ViolationPictureFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<SmartCameraViewModel> scViewModelProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ViolationPictureFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.scViewModelProvider = scViewModelProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ViolationPictureFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ViolationPictureFragment_MembersInjector(mDeviceUtilsProvider, scViewModelProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ViolationPictureFragment instance) {
    // Provider get() runs here, at injection time, not when the injector was created.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectScViewModel(instance, scViewModelProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static, so the same assignment can be applied to a fragment without an injector instance.
   */
  public static void injectScViewModel(ViolationPictureFragment instance,
      SmartCameraViewModel scViewModel) {
    instance.scViewModel = scViewModel;
  }

  /**
   * Stores the factory as given; nothing here creates a view model from it.
   */
  public static void injectViewModelProviderFactory(ViolationPictureFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
