/*
 * Builds a VolunteerViewModel from an application context, a data repository and a response
 * parser, all fetched from providers on each get call. ViewModelInjector then sets the request
 * factory and broadcast manager on the new object. create wires the factory from five providers,
 * and newInstance covers only the construction step.
 */
package com.alraro.app.customviews.viewmodels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.endpoints.ServicesAdapterFactory;
import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import repository.DataRepository;
import app.remote.ResponseParser;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VolunteerViewModelFactory implements Factory<VolunteerViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public VolunteerViewModelFactory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public VolunteerViewModel get() {
    // All three provider values are fetched before construction. The two injected members are set
    // after it, so the constructor cannot rely on them.
    VolunteerViewModel instance = newInstance(contextProvider.get(), dataRepositoryProvider.get(), apiParserProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static VolunteerViewModelFactory create(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new VolunteerViewModelFactory(contextProvider, dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Performs construction only; the injected members are not set here.
   */
  public static VolunteerViewModel newInstance(Context context, DataRepository dataRepository,
      ResponseParser apiParser) {
    return new VolunteerViewModel(dataRepository, apiParser);
  }
}
