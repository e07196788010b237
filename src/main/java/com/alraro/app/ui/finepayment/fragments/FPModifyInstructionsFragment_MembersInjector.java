/*
 * Wires an FPModifyInstructionsFragment with two dependencies. Its DeviceUtils is set on the base
 * fragment through BaseFragment_MembersInjector, and its ViewModelProvider.Factory is set by the
 * static setter below. The two providers are final, fixed at construction, and asked for a value
 * each time injectMembers runs.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPModifyInstructionsFragment_MembersInjector implements MembersInjector<FPModifyInstructionsFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPModifyInstructionsFragment_MembersInjector(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FPModifyInstructionsFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPModifyInstructionsFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPModifyInstructionsFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Public and static, so callers that already hold a factory can set the field without building
   * this injector.
   */
  public static void injectViewModelProviderFactory(FPModifyInstructionsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
