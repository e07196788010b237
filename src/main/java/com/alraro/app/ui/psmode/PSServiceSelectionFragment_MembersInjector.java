/*
 * Sets a PSServiceSelectionFragment's two injectable fields. The base fragment's DeviceUtils field
 * is set through BaseFragment_MembersInjector, then the fragment's own ViewModelProvider.Factory
 * field. Both providers are held from construction and called once each per injectMembers.
 */
package com.alraro.app.ui.psmode;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PSServiceSelectionFragment_MembersInjector implements MembersInjector<PSServiceSelectionFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public PSServiceSelectionFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<PSServiceSelectionFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new PSServiceSelectionFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(PSServiceSelectionFragment instance) {
    // Base field is set before the subclass field; a repeat call fetches both again and overwrites
    // them.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static so the factory can be set without a provider; the argument is stored unchecked, null
   * included.
   */
  public static void injectViewModelProviderFactory(PSServiceSelectionFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
