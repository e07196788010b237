/*
 * Supplies a String from AppModule.provideDatabaseCommonName, which takes no arguments, so the
 * factory holds no providers and one shared INSTANCE serves every create() call.
 */
package com.alraro.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseCommonNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDatabaseCommonName();
  }

  public static AppModule_ProvideDatabaseCommonNameFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#provideDatabaseCommonName()}. */
  public static String provideDatabaseCommonName() {
    return Preconditions.checkNotNull(
        AppModule.provideDatabaseCommonName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static initialization creates this instance when the class loads, before create() can run, so
   * create() never returns null.
   */
  public static final AppModule_ProvideDatabaseCommonNameFactory INSTANCE =
      new AppModule_ProvideDatabaseCommonNameFactory();
}
