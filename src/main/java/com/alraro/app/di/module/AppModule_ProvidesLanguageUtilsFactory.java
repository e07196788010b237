/*
 * Builds a LanguageUtils from a Context, a SharedPreferences and the AppPreferencesHelper. get()
 * resolves the three providers and forwards them to the static providesLanguageUtils. That method
 * delegates to AppModule.providesLanguageUtils and refuses a null result. Both the raw
 * SharedPreferences and the helper are passed through, so a change to either binding reaches this
 * object.
 */
package com.alraro.app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.LanguageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesLanguageUtilsFactory implements Factory<LanguageUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<AppPreferencesHelper> appPreferencesProvider;

  public AppModule_ProvidesLanguageUtilsFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppPreferencesHelper> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LanguageUtils get() {
    // All three providers are asked again on each call, in argument order: context, shared
    // preferences, then app preferences.
    return providesLanguageUtils(contextProvider.get(), sharedPreferencesProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvidesLanguageUtilsFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppPreferencesHelper> appPreferencesProvider) {
    return new AppModule_ProvidesLanguageUtilsFactory(contextProvider, sharedPreferencesProvider, appPreferencesProvider);
  }

  public static LanguageUtils providesLanguageUtils(Context context,
      SharedPreferences sharedPreferences, AppPreferencesHelper appPreferencesHelper) {
    // A null from AppModule throws NullPointerException here with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(AppModule.providesLanguageUtils(context, sharedPreferences, appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
