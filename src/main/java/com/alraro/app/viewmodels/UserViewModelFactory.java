package com.alraro.app.viewmodels;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import base.ViewModelInjector;
import broadcast.BroadcastManager;
import com.alraro.app.UserManager;
import data.DataRepository;
import app.remote.ResponseParser;
import app.endpoints.ServicesAdapterFactory;

/**
 * Builds a new UserViewModel on every get() and keeps nothing between calls.
 */
@ay.e_2
@r_2
@s_2
public final class UserViewModelFactory implements h_2<UserViewModel> {
  public final tz.c_2<DataRepository> dataRepositoryProvider;

  public final tz.c_2<ResponseParser> apiParserProvider;

  /**
   * Supplies the UserManager passed as the third constructor argument.
   */
  public final tz.c_2<UserManager> appInstanceProvider;

  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public UserViewModelFactory(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ResponseParser> apiParserProvider,
      tz.c_2<UserManager> appInstanceProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public UserViewModel get() {
    // Constructor arguments are fetched first. The two members below are set only after the
    // constructor returns, so the constructor cannot rely on them.
    UserViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get(), appInstanceProvider.get());
    // Keep these two steps identical to UserViewModelMembersInjector.injectMembers.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static UserViewModelFactory create(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ResponseParser> apiParserProvider,
      tz.c_2<UserManager> appInstanceProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new UserViewModelFactory(dataRepositoryProvider, apiParserProvider, appInstanceProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * All three parameter types differ, so a reordering mistake fails to compile.
   */
  public static UserViewModel newInstance(DataRepository dataRepository, ResponseParser apiParser,
      UserManager appInstance) {
    return new UserViewModel(dataRepository, apiParser, appInstance);
  }
}
