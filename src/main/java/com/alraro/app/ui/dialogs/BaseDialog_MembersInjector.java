/*
 * Copies a DataRepository and a DeviceUtils from two providers into a BaseDialog's fields. The
 * static inject methods are public so the injectors of dialogs built on BaseDialog can reuse them
 * to set single fields.
 */
package com.alraro.app.ui.dialogs;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.DataRepository;

/**
 * Supplies BaseDialog's injected dataRepository and mDeviceUtils fields from the providers passed
 * in at creation.
 */
public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public BaseDialog_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<BaseDialog> create(Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new BaseDialog_MembersInjector(dataRepositoryProvider, mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // Each call asks its provider afresh through get(), so whether the dialog gets a shared or a
    // new instance depends on the provider; dataRepository is set before mDeviceUtils.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }

  public static void injectDataRepository(BaseDialog instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectMDeviceUtils(BaseDialog instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }
}
