/*
 * Injects a SuccessFragment's DeviceUtils, view-model factory and DPRequest. The constructor or
 * create keeps the three providers. Each injectMembers call reads every provider once, writing the
 * base-class DeviceUtils field through BaseFragment_MembersInjector before the fragment's own two
 * fields. Unlike the payment and input-form injectors, this one sets no second DeviceUtils field.
 */
package com.alraro.app.ui.nativeservices.common;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public SuccessFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<SuccessFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new SuccessFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    // The supertype field comes first, matching the JSR-330 injection order.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  /**
   * A plain field write with no checks. It is public and static so another injector, such as one
   * for a subclass, can reuse it.
   */
  public static void injectDpRequest(SuccessFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectViewModelProviderFactory(SuccessFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
