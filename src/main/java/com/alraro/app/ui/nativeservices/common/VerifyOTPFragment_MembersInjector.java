/*
 * Sets the DeviceUtils, view-model factory and DPRequest dependencies of a VerifyOTPFragment. The
 * constructor or create stores the three providers. Each injectMembers call fetches one value from
 * each, writing the inherited DeviceUtils field through the base-fragment setter and then the two
 * fragment fields in order.
 */
package com.alraro.app.ui.nativeservices.common;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOTPFragment_MembersInjector implements MembersInjector<VerifyOTPFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public VerifyOTPFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<VerifyOTPFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new VerifyOTPFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(VerifyOTPFragment instance) {
    // The supertype member is injected first, as JSR-330 orders injection.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    // If this get() throws, the factory field is already set and dpRequest stays unset, and
    // nothing is rolled back.
    injectDpRequest(instance, dpRequestProvider.get());
  }

  public static void injectDpRequest(VerifyOTPFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  /**
   * Public and static so other injectors can set this field without an instance of this injector.
   * A null value is stored unchecked.
   */
  public static void injectViewModelProviderFactory(VerifyOTPFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
