/*
 * Builds LocationUtils objects from a Context and a SharedPreferences. get() asks both providers
 * for a value and constructs a new LocationUtils every time it is called, so this factory does no
 * caching. Any reuse of one instance has to come from whatever wraps this factory.
 */
package com.alraro.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtils_Factory implements Factory<LocationUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocationUtils_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocationUtils get() {
    // The Context provider is queried before the SharedPreferences provider, in the same order as
    // the LocationUtils constructor parameters.
    return new LocationUtils(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocationUtils_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationUtils_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Builds LocationUtils from values the caller already has, without using any provider.
   */
  public static LocationUtils newInstance(Context context, SharedPreferences sharedPreferences) {
    return new LocationUtils(context, sharedPreferences);
  }
}
