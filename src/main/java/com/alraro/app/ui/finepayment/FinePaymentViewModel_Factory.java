/*
 * Builds FinePaymentViewModel instances for Dagger from six providers. get() first constructs the
 * view model with the application context, repository and response parser. It then sets three more
 * members: the request factory and broadcast manager through ViewModelInjector helpers, and
 * deviceUtils through FinePaymentViewModel_MembersInjector's static setter. Every get() makes a
 * new view model and calls each provider once.
 */
package com.alraro.app.ui.finepayment;

import android.content.Context;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alraro.app.utils.DeviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.DataRepository;

import javax.inject.Provider;

import app.endpoints.ServicesAdapterFactory;

import app.remote.ResponseParser;

/**
 * The qualifier metadata marks the Context dependency as the one bound with the ApplicationContext
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class FinePaymentViewModel_Factory implements Factory<FinePaymentViewModel> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public FinePaymentViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public FinePaymentViewModel get() {
    // Constructor dependencies come first because the setters below need an existing instance to
    // write into.
    FinePaymentViewModel instance = provideFinePaymentViewModel(applicationContextProvider.get(), dataRepositoryProvider.get(), apiParserProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // deviceUtils uses the members injector's static helper instead of a ViewModelInjector one,
    // which matches what FinePaymentViewModel_MembersInjector.injectMembers does for the same
    // field.
    FinePaymentViewModel_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    return instance;
  }

  public static FinePaymentViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new FinePaymentViewModel_Factory(applicationContextProvider, dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider, deviceUtilsProvider);
  }

  /**
   * Static so a caller that already holds the three dependencies can build the view model without
   * a factory. It does not set the three field-injected members itself.
   */
  public static FinePaymentViewModel provideFinePaymentViewModel(Context applicationContext,
      DataRepository dataRepository, ResponseParser apiParser) {
    return new FinePaymentViewModel(applicationContext, dataRepository, apiParser);
  }
}
