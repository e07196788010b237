/*
 * Builds SplashViewModel instances for Dagger. On each get it resolves four constructor
 * dependencies from their providers: data repository, response parser, suggestions manager and
 * user manager. It passes them in that order to newInstance, then injects the request factory and
 * broadcast manager through ViewModelInjector. All six providers are fixed at construction and
 * queried again on every get, so a provider that is not scoped yields new objects each time.
 * create simply forwards to the constructor.
 */
package com.alraro.app.viewmodels;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alraro.app.UserManager;
import com.alraro.app.utils.SuggestionsManager;
import repository.DataRepository;
import app.remote.ResponseParser;
import app.endpoints.ServicesAdapterFactory;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  public final javax.inject.Provider<DataRepository> dataRepositoryProvider;

  public final javax.inject.Provider<ResponseParser> apiParserProvider;

  public final javax.inject.Provider<SuggestionsManager> suggestionsManagerProvider;

  /**
   * Despite its name, this provides a UserManager. It becomes the fourth constructor argument.
   */
  public final javax.inject.Provider<UserManager> appInstanceProvider;

  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * The parameter order must match create and the order in which the fields are read in get.
   * Swapping two providers of different types would not compile, but the four constructor
   * providers must stay aligned with newInstance.
   */
  public SplashViewModelFactory(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ResponseParser> apiParserProvider,
      javax.inject.Provider<SuggestionsManager> suggestionsManagerProvider,
      javax.inject.Provider<UserManager> appInstanceProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Provider calls are evaluated left to right, so the repository is resolved first and the user
    // manager last. The object must exist before the two fields below can be injected.
    SplashViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get(), suggestionsManagerProvider.get(), appInstanceProvider.get());
    // The request factory is injected before the broadcast manager, matching
    // SplashViewModelMembersInjector.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static SplashViewModelFactory create(
      javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ResponseParser> apiParserProvider,
      javax.inject.Provider<SuggestionsManager> suggestionsManagerProvider,
      javax.inject.Provider<UserManager> appInstanceProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new SplashViewModelFactory(dataRepositoryProvider, apiParserProvider, suggestionsManagerProvider, appInstanceProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Builds the view model directly from four resolved values. The request factory and broadcast
   * manager are left for later injection.
   */
  public static SplashViewModel newInstance(DataRepository dataRepository, ResponseParser apiParser,
      SuggestionsManager suggestionsManager, UserManager appInstance) {
    return new SplashViewModel(dataRepository, apiParser, suggestionsManager, appInstance);
  }
}
