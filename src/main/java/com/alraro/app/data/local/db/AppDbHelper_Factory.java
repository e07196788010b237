/*
 * Dagger factory that builds an AppDbHelper from two providers. get() asks each provider for its
 * current database and passes both to the constructor, so this factory itself keeps no instance
 * between calls. The static create and newInstance let generated components build the factory or
 * the helper directly.
 */
package com.alraro.app.data.local.db;

import com.alraro.app.data.local.commondb.AppCommonDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  public final Provider<AppDatabase> mAppDatabaseProvider;

  public final Provider<AppCommonDatabase> mAppCommonDatabaseProvider;

  public AppDbHelper_Factory(Provider<AppDatabase> mAppDatabaseProvider,
      Provider<AppCommonDatabase> mAppCommonDatabaseProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mAppCommonDatabaseProvider = mAppCommonDatabaseProvider;
  }

  @Override
  public AppDbHelper get() {
    // Both providers are queried on every call, in the order the constructor takes them.
    return newInstance(mAppDatabaseProvider.get(), mAppCommonDatabaseProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<AppDatabase> mAppDatabaseProvider,
      Provider<AppCommonDatabase> mAppCommonDatabaseProvider) {
    return new AppDbHelper_Factory(mAppDatabaseProvider, mAppCommonDatabaseProvider);
  }

  public static AppDbHelper newInstance(AppDatabase mAppDatabase,
      AppCommonDatabase mAppCommonDatabase) {
    return new AppDbHelper(mAppDatabase, mAppCommonDatabase);
  }
}
