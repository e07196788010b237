/*
 * Fills the dependency fields of an EPaymentFragment from three Dagger providers. The constructor
 * or create stores the providers, and injectMembers pulls one value from each and passes it to a
 * static setter. The base-class DeviceUtils field is set first and the fragment's own fields after
 * it. The DeviceUtils provider feeds two fields, the base one and the fragment's deviceUtils, with
 * a separate get() call for each.
 */
package com.alraro.app.ui.nativeservices.common;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPaymentFragment_MembersInjector implements MembersInjector<EPaymentFragment> {
  /**
   * Backs both the base-class mDeviceUtils field and this fragment's deviceUtils field.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public EPaymentFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<EPaymentFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new EPaymentFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(EPaymentFragment instance) {
    // Superclass members are set before subclass members, the order JSR-330 asks for, and the base
    // setter is reused from BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    // This is a second get() on the same provider, so it holds the same object given to
    // mDeviceUtils above only if the DeviceUtils binding is scoped.
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
  }

  /**
   * Kept static so other injectors can call it. The field must be visible from this package for
   * the direct write to compile, and a null value is stored as is.
   */
  public static void injectDpRequest(EPaymentFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectDeviceUtils(EPaymentFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectViewModelProviderFactory(EPaymentFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
