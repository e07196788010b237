/*
 * Supplies NatNavUtils from the Context that the stored provider yields. get() resolves the
 * Context on each call and passes it through the static natNavUtils proxy to
 * AppModule.natNavUtils; a null result throws NullPointerException, and no instance is kept
 * between calls.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.utils.NatNavUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NatNavUtilsFactory implements Factory<NatNavUtils> {
  public final Provider<Context> contextProvider;

  public AppModule_NatNavUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_NatNavUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_NatNavUtilsFactory(contextProvider);
  }

  /** Proxies {@link AppModule#natNavUtils(Context)}. */
  public static NatNavUtils natNavUtils(Context context) {
    return Preconditions.checkNotNull(AppModule.natNavUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NatNavUtils get() {
    return natNavUtils(contextProvider.get());
  }
}
