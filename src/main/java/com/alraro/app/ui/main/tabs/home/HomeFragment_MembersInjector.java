/*
 * Fills HomeFragment's injected fields from seven providers. injectMembers first sets the two
 * fields declared on the base fragment through BaseFragmentInjector, then the five HomeFragment
 * fields through the static setters below. Each call asks every provider for a value once, so a
 * binding that has no scope yields a new object for every injection.
 */
package com.alraro.app.ui.main.tabs.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import com.alraro.app.UserManager;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NatNavUtils;

import repository.DataRepository;

import base.BaseFragmentInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Both this and deviceUtilsProvider supply DeviceUtils: this one feeds the base-fragment field
   * and the other the HomeFragment field, so whether they share one object depends on how
   * DeviceUtils is bound.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<NatNavUtils> natNavUtilsProvider;

  public final Provider<UserManager> appInstanceProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<NatNavUtils> natNavUtilsProvider,
      Provider<UserManager> appInstanceProvider, Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.natNavUtilsProvider = natNavUtilsProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
  }

  /**
   * Forwards its seven providers to the constructor in the same order; swapping the two
   * DeviceUtils providers would swap which field each one fills.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<NatNavUtils> natNavUtilsProvider,
      Provider<UserManager> appInstanceProvider, Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    return new HomeFragment_MembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, deviceUtilsProvider, natNavUtilsProvider, appInstanceProvider, bitmapUtilsProvider, dpRequestFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields are set before the subclass fields, and the order of these calls fixes the
    // order in which the providers are asked for values.
    BaseFragmentInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    BaseFragmentInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectNatNavUtils(instance, natNavUtilsProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
    injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes; the assignment is
   * direct, so the field must not be private.
   */
  @InjectedFieldSignature("com.alraro.app.ui.main.tabs.home.HomeFragment.deviceUtils")
  public static void injectDeviceUtils(HomeFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @InjectedFieldSignature("com.alraro.app.ui.main.tabs.home.HomeFragment.natNavUtils")
  public static void injectNatNavUtils(HomeFragment instance, NatNavUtils natNavUtils) {
    instance.natNavUtils = natNavUtils;
  }

  @InjectedFieldSignature("com.alraro.app.ui.main.tabs.home.HomeFragment.appInstance")
  public static void injectAppInstance(HomeFragment instance, UserManager appInstance) {
    instance.appInstance = appInstance;
  }

  @InjectedFieldSignature("com.alraro.app.ui.main.tabs.home.HomeFragment.bitmapUtils")
  public static void injectBitmapUtils(HomeFragment instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  @InjectedFieldSignature("com.alraro.app.ui.main.tabs.home.HomeFragment.dpRequestFactory")
  public static void injectDpRequestFactory(HomeFragment instance,
      ServicesAdapterFactory dpRequestFactory) {
    instance.dpRequestFactory = dpRequestFactory;
  }
}
