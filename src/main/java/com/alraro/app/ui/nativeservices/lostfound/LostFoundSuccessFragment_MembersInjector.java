/*
 * Sets the three injectable fields of a LostFoundSuccessFragment from stored Providers.
 * injectMembers fills the base-class device utilities through BaseFragment_MembersInjector, then
 * uses this class's static setters for the view-model factory and the DPRequest. Each injection
 * calls get() on every provider again.
 */
package com.alraro.app.ui.nativeservices.lostfound;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFoundSuccessFragment_MembersInjector implements MembersInjector<LostFoundSuccessFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public LostFoundSuccessFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<LostFoundSuccessFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new LostFoundSuccessFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider);
  }

  /**
   * Passing null fails with a NullPointerException by the time injectViewModelProviderFactory
   * touches the instance.
   */
  @Override
  public void injectMembers(LostFoundSuccessFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  /**
   * Direct field writes require the target field to be reachable from this package. No null check
   * is made on the value.
   */
  public static void injectViewModelProviderFactory(LostFoundSuccessFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(LostFoundSuccessFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
