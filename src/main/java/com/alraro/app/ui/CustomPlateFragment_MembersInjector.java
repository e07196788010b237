/*
 * Fills the injectable fields of a CustomPlateFragment through Dagger's MembersInjector interface.
 * The constructor or create stores two providers, and injectMembers pulls values from them and
 * passes each one to a static setter that writes a single field. The view-model factory provider
 * feeds two separate fields.
 */
package com.alraro.app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPlateFragment_MembersInjector implements MembersInjector<CustomPlateFragment> {
  /**
   * Serves both mViewModelFactory and viewModelProviderFactory, as the joined field name suggests.
   */
  public final Provider<ViewModelProvider.Factory> mViewModelFactoryAndViewModelProviderFactoryProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public CustomPlateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryAndViewModelProviderFactoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    this.mViewModelFactoryAndViewModelProviderFactoryProvider = mViewModelFactoryAndViewModelProviderFactoryProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
  }

  public static MembersInjector<CustomPlateFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryAndViewModelProviderFactoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    return new CustomPlateFragment_MembersInjector(mViewModelFactoryAndViewModelProviderFactoryProvider, suggestionsManagerProvider);
  }

  @Override
  public void injectMembers(CustomPlateFragment instance) {
    // get() runs once per field, so the two factory fields hold the same object only if this
    // provider returns the same one on each call. If a get() throws, the fields after it stay
    // unassigned.
    injectMViewModelFactory(instance, mViewModelFactoryAndViewModelProviderFactoryProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
    injectViewModelProviderFactory(instance, mViewModelFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Callers can use these setters without an injector instance; each one writes its field
   * directly, so that field must stay visible to this package.
   */
  public static void injectMViewModelFactory(CustomPlateFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectSuggestionsManager(CustomPlateFragment instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  public static void injectViewModelProviderFactory(CustomPlateFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
