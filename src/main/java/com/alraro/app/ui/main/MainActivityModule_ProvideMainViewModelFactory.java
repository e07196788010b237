/*
 * Hands MainViewModel instances to Dagger by passing an AppDataManager from the stored provider
 * into MainActivityModule.provideMainViewModel.
 */
package com.alraro.app.ui.main;

import com.alraro.app.data.AppDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public MainActivityModule_ProvideMainViewModelFactory(Provider<AppDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The data manager is fetched from its provider on every get(), so each request runs the
    // module method again.
    return provideMainViewModel(dataManagerProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModelFactory create(
      Provider<AppDataManager> dataManagerProvider) {
    return new MainActivityModule_ProvideMainViewModelFactory(dataManagerProvider);
  }

  public static MainViewModel provideMainViewModel(AppDataManager dataManager) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null.
    return Preconditions.checkNotNull(MainActivityModule.provideMainViewModel(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
