/*
 * Supplies the PreferencesHelper type from an AppPreferencesHelper: get() resolves the
 * AppPreferencesHelper from the stored provider on each call and passes it to
 * AppModule.providePreferencesHelper through the static proxy. Callers asking for
 * PreferencesHelper receive AppModule's result, which must be non-null or checkNotNull throws
 * NullPointerException with the message below. The factory itself keeps no reference to any
 * returned helper.
 */
package com.alraro.app.di.module;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(appPreferencesHelperProvider.get());
  }

  public AppModule_ProvidePreferencesHelperFactory(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(appPreferencesHelperProvider);
  }

  /** Proxies {@link AppModule#providePreferencesHelper(AppPreferencesHelper)}. */
  public static PreferencesHelper providePreferencesHelper(
      AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(
        AppModule.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
