/*
 * Supplies DeviceUtils from a Context and a SharedPreferences, each taken from the provider stored
 * at construction. get() resolves Context, then SharedPreferences, and forwards both through the
 * static deviceUtils proxy to AppModule.deviceUtils. A null result is turned into a
 * NullPointerException by checkNotNull; otherwise the value is returned as is, with no caching
 * between calls.
 */
package com.alraro.app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.alraro.app.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DeviceUtilsFactory implements Factory<DeviceUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public DeviceUtils get() {
    return deviceUtils(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public AppModule_DeviceUtilsFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static AppModule_DeviceUtilsFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_DeviceUtilsFactory(contextProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link AppModule#deviceUtils(Context,SharedPreferences)}. */
  public static DeviceUtils deviceUtils(Context context, SharedPreferences sharedPreferences) {
    // Being public and static, this proxy can build DeviceUtils from a Context and
    // SharedPreferences already in hand, without going through providers.
    return Preconditions.checkNotNull(
        AppModule.deviceUtils(context, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
