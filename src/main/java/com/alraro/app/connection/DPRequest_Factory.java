/*
 * Builds DPRequest objects for Dagger from nine dependency providers: context, device, language,
 * preferences, app instance, data manager, suggestions, location and Retrofit. create or the
 * constructor only stores the providers. Every get call reads each provider once and passes the
 * results, in constructor order, to newInstance, which calls the DPRequest constructor. Because
 * nothing is cached here, each get returns a new DPRequest. Whether those requests share
 * dependency instances depends only on how each provider is scoped. newInstance also lets code
 * build a DPRequest from ready values without any providers.
 */
package com.alraro.app.connection;

import android.content.Context;

import com.alraro.app.AppInstance;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.SuggestionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Used wherever DPRequest is injected, including by UploadAttachmentTask_Factory below, so each
 * task built there gets its own DPRequest from this get.
 */
public final class DPRequest_Factory implements Factory<DPRequest> {
  public final Provider<Context> contextProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Supplies the Retrofit instance the request is given, which is how DPRequest reaches its HTTP
   * client configuration.
   */
  public final Provider<Retrofit> retrofitProvider;

  public DPRequest_Factory(Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<AppInstance> appInstanceProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<Retrofit> retrofitProvider) {
    // The constructor only stores providers and never calls them, so nothing is resolved until get
    // runs.
    this.contextProvider = contextProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DPRequest get() {
    // Calls the providers in the same order as the DPRequest constructor's parameters. A provider
    // that throws stops the build before later providers are read.
    return newInstance(contextProvider.get(), deviceUtilsProvider.get(), languageUtilsProvider.get(), preferencesHelperProvider.get(), appInstanceProvider.get(), dataManagerProvider.get(), suggestionsManagerProvider.get(), locationUtilsProvider.get(), retrofitProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static DPRequest_Factory create(Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<AppInstance> appInstanceProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<Retrofit> retrofitProvider) {
    return new DPRequest_Factory(contextProvider, deviceUtilsProvider, languageUtilsProvider, preferencesHelperProvider, appInstanceProvider, dataManagerProvider, suggestionsManagerProvider, locationUtilsProvider, retrofitProvider);
  }

  /**
   * Passes its arguments straight through without checks, so null values reach DPRequest
   * unchanged.
   */
  public static DPRequest newInstance(Context context, DeviceUtils deviceUtils,
      LanguageUtils languageUtils, AppPreferencesHelper preferencesHelper, AppInstance appInstance,
      AppDataManager dataManager, SuggestionsManager suggestionsManager,
      LocationUtils locationUtils, Retrofit retrofit) {
    return new DPRequest(context, deviceUtils, languageUtils, preferencesHelper, appInstance, dataManager, suggestionsManager, locationUtils, retrofit);
  }
}
