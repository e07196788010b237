package com.alraro.app.ui.finepayment.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.internal.InjectedFieldSignature;

import base.BaseFragmentInjector;

import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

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
public final class ExpendituresFragment_MembersInjector implements MembersInjector<FPExpendituresFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public ExpendituresFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<FPExpendituresFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new ExpendituresFragment_MembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(FPExpendituresFragment instance) {
    BaseFragmentInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    BaseFragmentInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment.resourceUtils")
  public static void injectResourceUtils(FPExpendituresFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
