/*
 * Supplies AppDatabase by handing a database name string and a Context to
 * AppModule.provideAppDatabase. Both come from providers stored at construction, and get()
 * resolves the name first, then the Context. The factory does not inspect the name; its only check
 * is the non-null check on the returned database, and each get() call reaches AppModule again.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public final Provider<String> dbNameProvider;

  public final Provider<Context> contextProvider;

  @Override
  public AppDatabase get() {
    return provideAppDatabase(dbNameProvider.get(), contextProvider.get());
  }

  public AppModule_ProvideAppDatabaseFactory(
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideAppDatabaseFactory create(
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(dbNameProvider, contextProvider);
  }

  /** Proxies {@link AppModule#provideAppDatabase(String,Context)}. */
  public static AppDatabase provideAppDatabase(String dbName, Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideAppDatabase(dbName, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
