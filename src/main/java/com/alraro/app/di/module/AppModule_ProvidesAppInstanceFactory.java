/*
 * Builds an AppInstance from a Context, the AppPreferencesHelper and the SuggestionsManager. get()
 * resolves all three providers and passes the values to the static providesAppInstance. That
 * method hands them to AppModule.providesAppInstance and rejects a null result. Callers can go
 * through create() and get(), or call the static method directly with values they already hold.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.AppInstance;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.SuggestionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAppInstanceFactory implements Factory<AppInstance> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public AppModule_ProvidesAppInstanceFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
  }

  @Override
  public AppInstance get() {
    // Java evaluates arguments left to right, so the context provider is queried first, then the
    // preferences helper, then the suggestions manager; each get() repeats all three lookups.
    return providesAppInstance(contextProvider.get(), preferencesHelperProvider.get(), suggestionsManagerProvider.get());
  }

  public static AppModule_ProvidesAppInstanceFactory create(
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    return new AppModule_ProvidesAppInstanceFactory(contextProvider, preferencesHelperProvider, suggestionsManagerProvider);
  }

  public static AppInstance providesAppInstance(Context context,
      AppPreferencesHelper preferencesHelper, SuggestionsManager suggestionsManager) {
    // Since the binding is not marked nullable, a null from AppModule ends here as a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(AppModule.providesAppInstance(context, preferencesHelper, suggestionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
