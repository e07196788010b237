package com.alraro.app.ui.finepayment.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.internal.InjectedFieldSignature;

import base.BaseFragmentInjector;

import com.alraro.app.utils.DeviceUtils;

import app.endpoints.ServicesAdapterFactory;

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
public final class HomeImpoundFragment_MembersInjector implements MembersInjector<FPHomeImpoundFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public HomeImpoundFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
  }

  public static MembersInjector<FPHomeImpoundFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    return new HomeImpoundFragment_MembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, dpRequestFactoryProvider);
  }

  @Override
  public void injectMembers(FPHomeImpoundFragment instance) {
    BaseFragmentInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    BaseFragmentInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.finepayment.fragments.FPHomeImpoundFragment.dpRequestFactory")
  public static void injectDpRequestFactory(FPHomeImpoundFragment instance,
      ServicesAdapterFactory dpRequestFactory) {
    instance.dpRequestFactory = dpRequestFactory;
  }
}
