/*
 * Supplies a String database name computed by AppModule.provideDatabaseName from LanguageUtils and
 * AppPreferencesHelper. get() resolves LanguageUtils, then the preferences helper, on every call
 * and passes both through the static proxy. Since nothing is cached, the returned name can differ
 * between calls if AppModule's result depends on state in those objects. A null name is rejected
 * with NullPointerException.
 */
package com.alraro.app.di.module;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.LanguageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseNameFactory implements Factory<String> {
  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  @Override
  public String get() {
    return provideDatabaseName(languageUtilsProvider.get(), appPreferencesHelperProvider.get());
  }

  public AppModule_ProvideDatabaseNameFactory(
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static AppModule_ProvideDatabaseNameFactory create(
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvideDatabaseNameFactory(languageUtilsProvider, appPreferencesHelperProvider);
  }

  /** Proxies {@link AppModule#provideDatabaseName(LanguageUtils,AppPreferencesHelper)}. */
  public static String provideDatabaseName(
      LanguageUtils languageUtils, AppPreferencesHelper appPreferencesHelper) {
    // checkNotNull returns the name unchanged, so an empty string passes through; only null is
    // refused.
    return Preconditions.checkNotNull(
        AppModule.provideDatabaseName(languageUtils, appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
