/*
 * Fills an RBCModifyFragment's base-fragment device utils, its view model factory and its own
 * device utils from two providers. The device-utils provider is read once for each of the two
 * device-utils fields.
 */
package com.alraro.app.ui.nativeservices.rbc;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBCModifyFragment_MembersInjector implements MembersInjector<RBCModifyFragment> {
  /**
   * Serves both mDeviceUtils in the base fragment and deviceUtils in this fragment.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public RBCModifyFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<RBCModifyFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new RBCModifyFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RBCModifyFragment instance) {
    // The base field is set first. The later deviceUtils call asks the provider again rather than
    // reusing this value.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
  }

  /**
   * Direct field write with no null check. The field must not be private for this package-level
   * access to compile.
   */
  public static void injectViewModelProviderFactory(RBCModifyFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDeviceUtils(RBCModifyFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
