/*
 * Supplies SharedPreferences derived from a Context: get() resolves the context provider and
 * forwards it to AppModule.sharedPreferences.
 */
package com.alraro.app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public AppModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is queried on each call, so this factory holds no preferences instance
    // between calls.
    return sharedPreferences(contextProvider.get());
  }

  public static AppModule_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    // A null from AppModule stops here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AppModule.sharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
