/*
 * Gives an FPInstallmentFormFragment two dependencies. Its DeviceUtils goes onto the base
 * fragment's field through BaseFragment_MembersInjector, and its ViewModelProvider.Factory is set
 * by the static setter below. Only these two providers are held, both final, and each is read once
 * per injectMembers call.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPInstallmentFormFragment_MembersInjector implements MembersInjector<FPInstallmentFormFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPInstallmentFormFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FPInstallmentFormFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPInstallmentFormFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPInstallmentFormFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Other code can call this directly with a factory it already holds.
   */
  public static void injectViewModelProviderFactory(FPInstallmentFormFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
