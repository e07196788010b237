/*
 * Fills the injected fields of a PoliceEyeFragment from four providers. injectMembers calls get()
 * on each provider once per injection. It sets the device utils field declared on the base
 * fragment through BaseFragment_MembersInjector before the fragment's own view model, view model
 * factory and app instance fields. The static inject methods assign the fragment's fields
 * directly, so those fields must be visible from this package.
 */
package com.alraro.app.ui.smartcamera.policeeye;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliceEyeFragment_MembersInjector implements MembersInjector<PoliceEyeFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<SmartCameraViewModel> scViewModelProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public PoliceEyeFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppInstance> appInstanceProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.scViewModelProvider = scViewModelProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  public static MembersInjector<PoliceEyeFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppInstance> appInstanceProvider) {
    return new PoliceEyeFragment_MembersInjector(mDeviceUtilsProvider, scViewModelProvider, viewModelProviderFactoryProvider, appInstanceProvider);
  }

  @Override
  public void injectMembers(PoliceEyeFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    // The smart camera view model is taken straight from its provider, separately from the factory
    // injected on the next line, so the two are not tied together here.
    injectScViewModel(instance, scViewModelProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
  }

  public static void injectScViewModel(PoliceEyeFragment instance,
      SmartCameraViewModel scViewModel) {
    instance.scViewModel = scViewModel;
  }

  public static void injectViewModelProviderFactory(PoliceEyeFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * A plain assignment with no null check: whatever the provider returned is stored as is.
   */
  public static void injectAppInstance(PoliceEyeFragment instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }
}
