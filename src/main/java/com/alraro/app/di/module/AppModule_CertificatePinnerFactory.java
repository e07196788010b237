/*
 * Supplies an OkHttp CertificatePinner built by AppModule from the AppPreferencesHelper that the
 * stored provider yields. get() resolves the helper on each call and passes it through the static
 * certificatePinner proxy, which throws NullPointerException if AppModule returns null. The
 * factory keeps no pinner of its own, so each get() call asks AppModule again.
 */
package com.alraro.app.di.module;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

public final class AppModule_CertificatePinnerFactory implements Factory<CertificatePinner> {
  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  @Override
  public CertificatePinner get() {
    return certificatePinner(preferencesHelperProvider.get());
  }

  public AppModule_CertificatePinnerFactory(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static AppModule_CertificatePinnerFactory create(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new AppModule_CertificatePinnerFactory(preferencesHelperProvider);
  }

  /** Proxies {@link AppModule#certificatePinner(AppPreferencesHelper)}. */
  public static CertificatePinner certificatePinner(AppPreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        AppModule.certificatePinner(preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
