/*
 * Supplies a String from the no-argument AppModule.providePreferenceName; with no providers to
 * hold, create() hands out the single shared INSTANCE.
 */
package com.alraro.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceNameFactory implements Factory<String> {
  @Override
  public String get() {
    // A null from AppModule is refused with NullPointerException inside providePreferenceName
    // before it reaches the caller.
    return providePreferenceName();
  }

  public static AppModule_ProvidePreferenceNameFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#providePreferenceName()}. */
  public static String providePreferenceName() {
    return Preconditions.checkNotNull(
        AppModule.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final AppModule_ProvidePreferenceNameFactory INSTANCE =
      new AppModule_ProvidePreferenceNameFactory();
}
