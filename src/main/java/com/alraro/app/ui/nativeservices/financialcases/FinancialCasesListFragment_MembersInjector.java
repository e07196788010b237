/*
 * Fills three dependency fields of a FinancialCasesListFragment from javax.inject providers held
 * since construction. It delegates only the device-utils field to BaseFragment_MembersInjector. It
 * writes the view model factory and request fields itself through its own public static setters.
 */
package com.alraro.app.ui.nativeservices.financialcases;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialCasesListFragment_MembersInjector implements MembersInjector<FinancialCasesListFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public FinancialCasesListFragment_MembersInjector(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<FinancialCasesListFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    // Forwards to the constructor in the same argument order: device utils, view model factory,
    // then request.
    return new FinancialCasesListFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider);
  }

  /**
   * A direct field write with no null check, so a null argument simply leaves the field null.
   * Being static, it can be called without an injector instance.
   */
  public static void injectDpRequest(FinancialCasesListFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectViewModelProviderFactory(FinancialCasesListFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @Override
  public void injectMembers(FinancialCasesListFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }
}
