/*
 * Fills ServiceFragment's injected fields from three providers: the two inherited ones through
 * BaseFragmentInjector, then the fragment's own deviceUtils. Each injectMembers call asks every
 * provider afresh, so whether instances are shared depends on the bindings behind them.
 */
package com.alraro.app.ui.main.tabs.services;

import base.BaseFragmentInjector;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import repository.DataRepository;

@QualifierMetadata
@DaggerGenerated
public final class ServiceFragmentMembersInjector implements MembersInjector<ServiceFragment> {
  /**
   * Feeds the inherited mDeviceUtils field. It is kept apart from deviceUtilsProvider even though
   * both supply DeviceUtils.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public ServiceFragmentMembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new ServiceFragmentMembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // Base-class fields are set first, then the subclass field.
    BaseFragmentInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    BaseFragmentInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.main.tabs.services.ServiceFragment.deviceUtils")
  public static void injectDeviceUtils(ServiceFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
