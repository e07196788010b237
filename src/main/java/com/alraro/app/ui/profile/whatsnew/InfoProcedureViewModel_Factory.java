/*
 * Creates InfoProcedureViewModel instances for the container. get passes a DataRepository to the
 * constructor, then sets the request factory and the broadcast manager on the new object through
 * ViewModelInjector. Every get call builds a new instance and pulls each dependency from its
 * Provider at that moment. create only wraps the three providers.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.DaggerGenerated;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import base.ViewModelInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class InfoProcedureViewModel_Factory implements dagger.internal.Factory<InfoProcedureViewModel> {
  /**
   * Kept as providers rather than values, so each get asks the container again for what to pass.
   */
  public final javax.inject.Provider<DataRepository> dataRepositoryProvider;

  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public InfoProcedureViewModel_Factory(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public InfoProcedureViewModel get() {
    // The constructor step must come first because the two member setters below need an existing
    // instance.
    InfoProcedureViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static InfoProcedureViewModel_Factory create(
      javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new InfoProcedureViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Performs only the constructor step; the two ViewModelInjector calls made in get are not part
   * of this method.
   */
  public static InfoProcedureViewModel newInstance(DataRepository dataRepository) {
    return new InfoProcedureViewModel(dataRepository);
  }
}
