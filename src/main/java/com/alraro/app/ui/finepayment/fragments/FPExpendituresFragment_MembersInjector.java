/*
 * Sets up an FPExpendituresFragment by storing a DeviceUtils, a ViewModelProvider.Factory and a
 * ResourceUtils in it. The DeviceUtils goes through BaseFragment_MembersInjector into the base
 * fragment's field, and the two static setters below write the factory and the ResourceUtils. The
 * providers are fixed at construction and asked again each time injectMembers runs.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPExpendituresFragment_MembersInjector implements MembersInjector<FPExpendituresFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public FPExpendituresFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<FPExpendituresFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new FPExpendituresFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(FPExpendituresFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  public static void injectViewModelProviderFactory(FPExpendituresFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Public and static, so code that already holds a ResourceUtils can set it without building an
   * injector.
   */
  public static void injectResourceUtils(FPExpendituresFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
