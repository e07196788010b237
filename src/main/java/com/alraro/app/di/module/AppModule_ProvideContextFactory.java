/*
 * Supplies the Context binding by passing the Application from the stored provider to
 * AppModule.provideContext. get() resolves the Application on each call, and the static proxy
 * throws NullPointerException if AppModule returns null; the factory stores no Context itself.
 */
package com.alraro.app.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  public final Provider<Application> applicationProvider;

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public AppModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(applicationProvider);
  }

  /** Proxies {@link AppModule#provideContext(Application)}. */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNull(
        AppModule.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
