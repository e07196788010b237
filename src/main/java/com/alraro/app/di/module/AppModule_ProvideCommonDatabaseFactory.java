/*
 * Supplies AppCommonDatabase through AppModule.provideCommonDatabase, feeding it a name from a
 * String provider and a Context from a Context provider. It has the same shape as the AppDatabase
 * factory: get() resolves the name, then the Context, on every call and forwards both through the
 * static provideCommonDatabase proxy.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.data.local.commondb.AppCommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommonDatabaseFactory implements Factory<AppCommonDatabase> {
  public final Provider<String> dbNameProvider;

  public final Provider<Context> contextProvider;

  @Override
  public AppCommonDatabase get() {
    return provideCommonDatabase(dbNameProvider.get(), contextProvider.get());
  }

  public AppModule_ProvideCommonDatabaseFactory(
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideCommonDatabaseFactory create(
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideCommonDatabaseFactory(dbNameProvider, contextProvider);
  }

  /** Proxies {@link AppModule#provideCommonDatabase(String,Context)}. */
  public static AppCommonDatabase provideCommonDatabase(String dbName, Context context) {
    // A null database from AppModule is reported as NullPointerException here; nothing is cached,
    // so each get() reaches AppModule again.
    return Preconditions.checkNotNull(
        AppModule.provideCommonDatabase(dbName, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
