/*
 * Applies the same two-dependency wiring as the installment form injector to
 * FPInstallmentsFragment. The DeviceUtils is set through BaseFragment_MembersInjector and the
 * ViewModelProvider.Factory through injectViewModelProviderFactory. Apart from its two final
 * providers the injector holds no state, so one instance can inject any number of fragments.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPInstallmentsFragment_MembersInjector implements MembersInjector<FPInstallmentsFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPInstallmentsFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Does the same as calling the constructor; it gives a static entry point that takes the
   * providers in the same order.
   */
  public static MembersInjector<FPInstallmentsFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPInstallmentsFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPInstallmentsFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Needs the fragment's field to be non-private and reachable from this package.
   */
  public static void injectViewModelProviderFactory(FPInstallmentsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
