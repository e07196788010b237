/*
 * Fills an FPPlateDetailsDialog's suggestionsManager and viewModelProviderFactory fields, matching
 * the license details injector field for field. The two providers passed to the constructor or to
 * create are kept final and read on every injectMembers call. The static setters do the writes and
 * can also be called on their own when a caller already holds the values.
 */
package com.alraro.app.ui.finepayment.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPPlateDetailsDialog_MembersInjector implements MembersInjector<FPPlateDetailsDialog> {
  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPPlateDetailsDialog_MembersInjector(
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FPPlateDetailsDialog> create(
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPPlateDetailsDialog_MembersInjector(suggestionsManagerProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPPlateDetailsDialog instance) {
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectSuggestionsManager(FPPlateDetailsDialog instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  /**
   * Assigns without a check, so if the provider returned null the dialog receives null.
   */
  public static void injectViewModelProviderFactory(FPPlateDetailsDialog instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
