package com.alraro.app.viewmodels;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import base.ViewModelInjector;
import broadcast.BroadcastManager;
import com.alraro.app.utils.DeviceUtils;
import data.DataRepository;
import app.endpoints.ServicesAdapterFactory;

/**
 * Builds a new PicassoViewModel on every get() and keeps nothing between calls.
 */
@ay.e_2
@r_2
@s_2
public final class PicassoViewModelFactory implements h_2<PicassoViewModel> {
  public final tz.c_2<DataRepository> dataRepositoryProvider;

  public final tz.c_2<DeviceUtils> deviceUtilsProvider;

  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public PicassoViewModelFactory(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<DeviceUtils> deviceUtilsProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public PicassoViewModel get() {
    // Constructor arguments are fetched first. The two members below are set only after the
    // constructor returns, so the constructor cannot rely on them.
    PicassoViewModel instance = newInstance(dataRepositoryProvider.get(), deviceUtilsProvider.get());
    // Keep these two steps identical to PicassoViewModelMembersInjector.injectMembers.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static PicassoViewModelFactory create(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<DeviceUtils> deviceUtilsProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new PicassoViewModelFactory(dataRepositoryProvider, deviceUtilsProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Both parameter types differ, so swapping the arguments fails to compile.
   */
  public static PicassoViewModel newInstance(DataRepository dataRepository,
      DeviceUtils deviceUtils) {
    return new PicassoViewModel(dataRepository, deviceUtils);
  }
}
