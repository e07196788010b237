/*
 * Fills an FPListingFragment with a DeviceUtils, a ViewModelProvider.Factory and a ResourceUtils,
 * the same set as the expenditures injector. The DeviceUtils goes to the base fragment through
 * BaseFragment_MembersInjector, and the static setters write the other two. The providers are
 * taken once at construction and read again on each injection.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPListingFragment_MembersInjector implements MembersInjector<FPListingFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public FPListingFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<FPListingFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new FPListingFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(FPListingFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  public static void injectViewModelProviderFactory(FPListingFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Stores the argument unchanged, with no null check.
   */
  public static void injectResourceUtils(FPListingFragment instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
