/*
 * Hands the String from MainActivityModule.provideText to Dagger through one shared factory
 * instance that needs no dependencies.
 */
package com.alraro.app.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideTextFactory implements Factory<String> {
  /**
   * create() always returns this instance, while get() calls the module method again each time,
   * and a null result raises a NullPointerException.
   */
  public static final MainActivityModule_ProvideTextFactory INSTANCE = new MainActivityModule_ProvideTextFactory();

  @Override
  public String get() {
    return provideText();
  }

  public static MainActivityModule_ProvideTextFactory create() {
    return INSTANCE;
  }

  public static String provideText() {
    return Preconditions.checkNotNull(MainActivityModule.provideText(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
