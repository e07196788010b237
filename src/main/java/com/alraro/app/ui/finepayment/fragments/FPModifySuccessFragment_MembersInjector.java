/*
 * Fills the injectable fields of an FPModifySuccessFragment from two providers. injectMembers
 * fetches a DeviceUtils, which it passes to the base-fragment injector, and a
 * ViewModelProvider.Factory, which it stores in the fragment's own field. The constructor and
 * create only keep the providers, and nothing is fetched until injectMembers runs.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPModifySuccessFragment_MembersInjector implements MembersInjector<FPModifySuccessFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPModifySuccessFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FPModifySuccessFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPModifySuccessFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPModifySuccessFragment instance) {
    // The base-class field is set before the subclass field. Both providers are queried again on
    // every call, so injecting twice fetches twice.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector. It overwrites whatever the
   * fragment already held, including with null.
   */
  public static void injectViewModelProviderFactory(FPModifySuccessFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
