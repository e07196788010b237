/*
 * Supplies DPRequest from nine providers: Context, DeviceUtils, LanguageUtils,
 * AppPreferencesHelper, AppInstance, AppDataManager, SuggestionsManager, LocationUtils and
 * Retrofit. The constructor and create() only store the providers; get() resolves all nine on
 * every call and passes them, position for position, to the static dpRequest proxy, which calls
 * AppModule.dpRequest and rejects a null result. Because every provider's get() runs before
 * AppModule is reached, a failure in any one dependency surfaces from this get() before a
 * DPRequest is attempted, and no DPRequest is cached between calls.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.SuggestionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_DpRequestFactory implements Factory<DPRequest> {
  public final Provider<Context> contextProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<Retrofit> retrofitProvider;

  @Override
  public DPRequest get() {
    // Provider calls are evaluated left to right, so Context is resolved first and Retrofit last;
    // if one provider throws, the later ones are never called and AppModule.dpRequest is not
    // invoked.
    return dpRequest(
        contextProvider.get(),
        deviceUtilsProvider.get(),
        languageUtilsProvider.get(),
        preferencesHelperProvider.get(),
        appInstanceProvider.get(),
        dataManagerProvider.get(),
        suggestionsManagerProvider.get(),
        locationUtilsProvider.get(),
        retrofitProvider.get());
  }

  /**
   * Stores the nine providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public AppModule_DpRequestFactory(
      Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<AppInstance> appInstanceProvider,
      Provider<AppDataManager> dataManagerProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<Retrofit> retrofitProvider) {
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

  /**
   * Static entry point used in place of the constructor; it adds no checks and forwards the nine
   * providers in the same order.
   */
  public static AppModule_DpRequestFactory create(
      Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<AppInstance> appInstanceProvider,
      Provider<AppDataManager> dataManagerProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_DpRequestFactory(
        contextProvider,
        deviceUtilsProvider,
        languageUtilsProvider,
        preferencesHelperProvider,
        appInstanceProvider,
        dataManagerProvider,
        suggestionsManagerProvider,
        locationUtilsProvider,
        retrofitProvider);
  }

  /** Proxies {@link AppModule#dpRequest(Context,DeviceUtils,LanguageUtils,AppPreferencesHelper,AppInstance,AppDataManager,SuggestionsManager,LocationUtils,Retrofit)}. */
  public static DPRequest dpRequest(
      Context context,
      DeviceUtils deviceUtils,
      LanguageUtils languageUtils,
      AppPreferencesHelper preferencesHelper,
      AppInstance appInstance,
      AppDataManager dataManager,
      SuggestionsManager suggestionsManager,
      LocationUtils locationUtils,
      Retrofit retrofit) {
    // AppModule.dpRequest receives the arguments in exactly this order; a null return raises
    // NullPointerException with the message below rather than handing null to whoever injects
    // DPRequest.
    return Preconditions.checkNotNull(
        AppModule.dpRequest(
            context,
            deviceUtils,
            languageUtils,
            preferencesHelper,
            appInstance,
            dataManager,
            suggestionsManager,
            locationUtils,
            retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
