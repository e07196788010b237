package com.alraro.app.viewmodels;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import base.ViewModelInjector;
import broadcast.BroadcastManager;
import com.alraro.app.UserManager;
import com.alraro.app.utils.SuggestionsManager;
import data.DataRepository;
import app.remote.ResponseParser;
import app.endpoints.ServicesAdapterFactory;

/**
 * Builds a new SplashViewModel on every get() and keeps nothing between calls.
 */
@ay.e_2
@r_2
@s_2
public final class SplashViewModelFactory implements h_2<SplashViewModel> {
  public final tz.c_2<DataRepository> dataRepositoryProvider;

  public final tz.c_2<ResponseParser> apiParserProvider;

  public final tz.c_2<SuggestionsManager> suggestionsManagerProvider;

  /**
   * Supplies the UserManager passed as the fourth constructor argument.
   */
  public final tz.c_2<UserManager> appInstanceProvider;

  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public SplashViewModelFactory(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ResponseParser> apiParserProvider,
      tz.c_2<SuggestionsManager> suggestionsManagerProvider,
      tz.c_2<UserManager> appInstanceProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // The four constructor arguments are fetched first. The two members below are set only after
    // the constructor returns, so the constructor cannot rely on them.
    SplashViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get(), suggestionsManagerProvider.get(), appInstanceProvider.get());
    // Keep these two steps identical to SplashViewModelMembersInjector.injectMembers.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static SplashViewModelFactory create(
      tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ResponseParser> apiParserProvider,
      tz.c_2<SuggestionsManager> suggestionsManagerProvider,
      tz.c_2<UserManager> appInstanceProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new SplashViewModelFactory(dataRepositoryProvider, apiParserProvider, suggestionsManagerProvider, appInstanceProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * All four parameter types differ, so a reordering mistake fails to compile instead of passing
   * the wrong object.
   */
  public static SplashViewModel newInstance(DataRepository dataRepository, ResponseParser apiParser,
      SuggestionsManager suggestionsManager, UserManager appInstance) {
    return new SplashViewModel(dataRepository, apiParser, suggestionsManager, appInstance);
  }
}
