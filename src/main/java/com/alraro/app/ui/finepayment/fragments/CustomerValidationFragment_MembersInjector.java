package com.alraro.app.ui.finepayment.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.internal.InjectedFieldSignature;

import base.BaseFragmentInjector;

import com.alraro.app.utils.DeviceUtils;

import javax.annotation.Generated;
import javax.inject.Provider;

import repository.DataRepository;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerValidationFragment_MembersInjector implements MembersInjector<FPCustomerValidationFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public CustomerValidationFragment_MembersInjector(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<FPCustomerValidationFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new CustomerValidationFragment_MembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(FPCustomerValidationFragment instance) {
    BaseFragmentInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    BaseFragmentInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.finepayment.fragments.FPCustomerValidationFragment.deviceUtils")
  public static void injectDeviceUtils(FPCustomerValidationFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
