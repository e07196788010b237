/*
 * Supplies LocationUtils from a Context and a SharedPreferences taken from providers stored at
 * construction. get(), placed after the static proxy, resolves Context, then SharedPreferences,
 * and passes them through locationUtils to AppModule.locationUtils, which must not return null.
 * Member order has no effect on behavior; nothing is cached, so each get() call asks AppModule
 * again.
 */
package com.alraro.app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.alraro.app.utils.LocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_LocationUtilsFactory implements Factory<LocationUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_LocationUtilsFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static AppModule_LocationUtilsFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_LocationUtilsFactory(contextProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link AppModule#locationUtils(Context,SharedPreferences)}. */
  public static LocationUtils locationUtils(Context context,
      SharedPreferences sharedPreferences) {
    // checkNotNull throws NullPointerException with the given message when AppModule returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(AppModule.locationUtils(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationUtils get() {
    return locationUtils(contextProvider.get(), sharedPreferencesProvider.get());
  }
}
