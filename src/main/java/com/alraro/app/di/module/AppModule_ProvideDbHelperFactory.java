/*
 * Supplies the DbHelper type from an AppDbHelper: get() resolves the AppDbHelper from the stored
 * provider and passes it to AppModule.provideDbHelper through the static proxy, whose result goes
 * to anyone injecting DbHelper. A null return becomes a NullPointerException, and each get() call
 * consults AppModule again rather than reusing an earlier result.
 */
package com.alraro.app.di.module;

import com.alraro.app.data.local.db.AppDbHelper;
import com.alraro.app.data.local.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  public final Provider<AppDbHelper> appDbHelperProvider;

  @Override
  public DbHelper get() {
    return provideDbHelper(appDbHelperProvider.get());
  }

  public AppModule_ProvideDbHelperFactory(Provider<AppDbHelper> appDbHelperProvider) {
    this.appDbHelperProvider = appDbHelperProvider;
  }

  public static AppModule_ProvideDbHelperFactory create(Provider<AppDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideDbHelperFactory(appDbHelperProvider);
  }

  /** Proxies {@link AppModule#provideDbHelper(AppDbHelper)}. */
  public static DbHelper provideDbHelper(AppDbHelper appDbHelper) {
    return Preconditions.checkNotNull(
        AppModule.provideDbHelper(appDbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
