/*
 * Fills an FPPaymentFragment's dependencies from two stored providers. injectMembers passes a
 * DeviceUtils to the base-fragment injector and assigns a ViewModelProvider.Factory to the
 * fragment directly. create and the constructor only capture the providers, so fetching is
 * deferred until injection.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPPaymentFragment_MembersInjector implements MembersInjector<FPPaymentFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPPaymentFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FPPaymentFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPPaymentFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPPaymentFragment instance) {
    // The base-fragment member is filled first. Each call fetches a fresh value from each
    // provider, and whether that is the same object every time is up to the provider.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(FPPaymentFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
