/*
 * Supplies the DataManager type from an AppDataManager: get() resolves the AppDataManager from the
 * stored provider and passes it to AppModule.provideDataManager through the static proxy. Code
 * that asks for DataManager therefore receives whatever AppModule returns for that AppDataManager,
 * which must be non-null or a NullPointerException is thrown. No value is cached between calls.
 */
package com.alraro.app.di.module;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  public final Provider<AppDataManager> appDataManagerProvider;

  @Override
  public DataManager get() {
    return provideDataManager(appDataManagerProvider.get());
  }

  public AppModule_ProvideDataManagerFactory(
      Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static AppModule_ProvideDataManagerFactory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(appDataManagerProvider);
  }

  /** Proxies {@link AppModule#provideDataManager(AppDataManager)}. */
  public static DataManager provideDataManager(AppDataManager appDataManager) {
    return Preconditions.checkNotNull(
        AppModule.provideDataManager(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
