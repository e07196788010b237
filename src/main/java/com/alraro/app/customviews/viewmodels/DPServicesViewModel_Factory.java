package com.alraro.app.customviews.viewmodels;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;
import app.remote.ResponseParser;
import base.ViewModelInjector;
import javax.inject.Provider;
import com.alraro.app.utils.LocationUtils;
import repository.DataRepository;

/**
 * Builds DPServicesViewModel. Four dependencies go to the constructor, and two are set on fields
 * afterwards. The qualifier metadata marks the context as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DPServicesViewModel_Factory implements Factory<DPServicesViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public DPServicesViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public DPServicesViewModel get() {
    // Every get asks each provider again, so unscoped dependencies are new for each view model.
    DPServicesViewModel instance = newDPServicesViewModel(contextProvider.get(), locationUtilsProvider.get(), dataRepositoryProvider.get(), apiParserProvider.get());
    // Field injection follows construction, so the constructor must not use the request factory or
    // the broadcast manager.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get.
   */
  public static DPServicesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new DPServicesViewModel_Factory(contextProvider, locationUtilsProvider, dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Calls the constructor only. The request factory and broadcast manager stay unset until a
   * caller injects them.
   */
  public static DPServicesViewModel newDPServicesViewModel(Context context,
      LocationUtils locationUtils, DataRepository dataRepository, ResponseParser apiParser) {
    return new DPServicesViewModel(context, locationUtils, dataRepository, apiParser);
  }
}
