/*
 * Builds a new FeedbackViewModel each time get() is called. newInstance passes the repository to
 * the constructor, and get() then sets the request factory and the broadcast manager through the
 * ViewModelInjector setters. create and the constructor only store the three providers.
 */
package com.alraro.app.ui.help.feedback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

import repository.DataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public FeedbackViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Only the repository is a constructor argument; the other two fields are set after
    // construction, so they are still unset while FeedbackViewModel's constructor runs.
    FeedbackViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static FeedbackViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new FeedbackViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Builds the view model without any field injection, so a caller using this method directly must
   * set the other two fields itself.
   */
  public static FeedbackViewModel newInstance(DataRepository dataRepository) {
    return new FeedbackViewModel(dataRepository);
  }
}
