/*
 * Injects dependencies into REPaymentFragment fields. Four providers are stored at construction;
 * injectMembers reads each and writes the values in a fixed order: the base fragment's DeviceUtils
 * field, then the RAViewModel, the ViewModelProvider factory, the DPRequest, and finally the
 * fragment's own DeviceUtils field. Each static inject method writes one field and can be called
 * on its own.
 */
package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class REPaymentFragment_MembersInjector implements MembersInjector<REPaymentFragment> {
  /**
   * Feeds both the base fragment's device-utils field and this fragment's deviceUtils field.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<RAViewModel> raViewModelProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public REPaymentFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider,
      Provider<RAViewModel> raViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsAndMDeviceUtilsProvider;
    this.raViewModelProvider = raViewModelProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * Only forwards its arguments to the constructor, so the provider order here must match the
   * constructor's.
   */
  public static MembersInjector<REPaymentFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider, Provider<RAViewModel> raViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new REPaymentFragment_MembersInjector(deviceUtilsProvider, raViewModelProvider, viewModelProviderFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(REPaymentFragment instance) {
    // DeviceUtils is requested here and again at the last step, so the two fields hold the same
    // object only if the provider returns one instance on each call.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectRaViewModel(instance, raViewModelProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
  }

  public static void injectRaViewModel(REPaymentFragment instance, RAViewModel raViewModel) {
    instance.raViewModel = raViewModel;
  }

  public static void injectViewModelProviderFactory(REPaymentFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(REPaymentFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectDeviceUtils(REPaymentFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
