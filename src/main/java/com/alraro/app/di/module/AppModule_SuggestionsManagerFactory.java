/*
 * Supplies a SuggestionsManager: get() takes an AppDataManager from its provider and passes it to
 * AppModule.suggestionsManager, rejecting null.
 */
package com.alraro.app.di.module;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.utils.SuggestionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_SuggestionsManagerFactory implements Factory<SuggestionsManager> {
  public final Provider<AppDataManager> dataManagerProvider;

  public AppModule_SuggestionsManagerFactory(Provider<AppDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SuggestionsManager get() {
    // A data manager is requested from the provider on every call rather than held by this
    // factory.
    return suggestionsManager(dataManagerProvider.get());
  }

  public static AppModule_SuggestionsManagerFactory create(
      Provider<AppDataManager> dataManagerProvider) {
    return new AppModule_SuggestionsManagerFactory(dataManagerProvider);
  }

  public static SuggestionsManager suggestionsManager(AppDataManager dataManager) {
    // Throws NullPointerException with this message when AppModule returns null.
    return Preconditions.checkNotNull(AppModule.suggestionsManager(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
