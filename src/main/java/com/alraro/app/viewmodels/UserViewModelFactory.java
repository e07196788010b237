/*
 * Builds UserViewModel instances for Dagger. Each get call resolves a data repository, a response
 * parser and a user manager from their providers. It constructs the view model through
 * newInstance, then injects the request factory and broadcast manager via ViewModelInjector. The
 * five providers are set once at construction and queried afresh on each get, so reuse of the
 * supplied objects depends on the providers' scoping. create is a static equivalent of the
 * constructor.
 */
package com.alraro.app.viewmodels;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alraro.app.UserManager;
import repository.DataRepository;
import app.remote.ResponseParser;
import app.endpoints.ServicesAdapterFactory;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserViewModelFactory implements Factory<UserViewModel> {
  public final javax.inject.Provider<DataRepository> dataRepositoryProvider;

  public final javax.inject.Provider<ResponseParser> apiParserProvider;

  /**
   * Provides a UserManager despite its name. It is passed as the third constructor argument.
   */
  public final javax.inject.Provider<UserManager> appInstanceProvider;

  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public UserViewModelFactory(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ResponseParser> apiParserProvider,
      javax.inject.Provider<UserManager> appInstanceProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public UserViewModel get() {
    // Arguments are evaluated left to right: repository, parser, then user manager. The instance
    // has to exist before the field injection that follows.
    UserViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get(), appInstanceProvider.get());
    // The request factory is injected before the broadcast manager, the same order
    // UserViewModelMembersInjector uses.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static UserViewModelFactory create(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ResponseParser> apiParserProvider,
      javax.inject.Provider<UserManager> appInstanceProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new UserViewModelFactory(dataRepositoryProvider, apiParserProvider, appInstanceProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Constructs the view model from already-resolved values without touching any provider. The two
   * injected fields remain unset until a caller injects them.
   */
  public static UserViewModel newInstance(DataRepository dataRepository, ResponseParser apiParser,
      UserManager appInstance) {
    return new UserViewModel(dataRepository, apiParser, appInstance);
  }
}
