/*
 * Hands the Object from MainActivityModule.provideRetrofit to Dagger. It has no dependencies, so
 * one shared factory instance serves every caller.
 */
package com.alraro.app.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideRetrofitFactory implements Factory<Object> {
  public static final MainActivityModule_ProvideRetrofitFactory INSTANCE = new MainActivityModule_ProvideRetrofitFactory();

  @Override
  public Object get() {
    return provideRetrofit();
  }

  public static MainActivityModule_ProvideRetrofitFactory create() {
    return INSTANCE;
  }

  public static Object provideRetrofit() {
    // A null result from the module method raises a NullPointerException instead of being handed
    // out.
    return Preconditions.checkNotNull(MainActivityModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
