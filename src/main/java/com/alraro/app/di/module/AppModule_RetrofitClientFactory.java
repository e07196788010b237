/*
 * Builds the Retrofit client from DeviceUtils, the AppPreferencesHelper and an OkHttp
 * CertificatePinner. get() resolves those three providers and hands them to the static
 * retrofitClient. That method delegates to AppModule.retrofitClient and rejects a null result. The
 * pinner arrives through its own provider, so pinning rules are set by that binding and not here.
 */
package com.alraro.app.di.module;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_RetrofitClientFactory implements Factory<Retrofit> {
  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  // Supplies the OkHttp CertificatePinner that is passed to AppModule.retrofitClient along with
  // the device and preference values.
  public final Provider<CertificatePinner> certPinnerProvider;

  public AppModule_RetrofitClientFactory(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<CertificatePinner> certPinnerProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.certPinnerProvider = certPinnerProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves device utils, then preferences, then the pinner, in argument order,
    // before building the client.
    return retrofitClient(deviceUtilsProvider.get(), preferencesHelperProvider.get(), certPinnerProvider.get());
  }

  public static AppModule_RetrofitClientFactory create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<CertificatePinner> certPinnerProvider) {
    return new AppModule_RetrofitClientFactory(deviceUtilsProvider, preferencesHelperProvider, certPinnerProvider);
  }

  public static Retrofit retrofitClient(DeviceUtils deviceUtils,
      AppPreferencesHelper preferencesHelper, CertificatePinner certPinner) {
    // Throws NullPointerException with this message if AppModule returns null instead of a client.
    return Preconditions.checkNotNull(AppModule.retrofitClient(deviceUtils, preferencesHelper, certPinner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
