/*
 * Fills an FPLicenseDetailsDialog's suggestionsManager and viewModelProviderFactory fields from
 * two Dagger providers. injectMembers calls get() on each provider in turn, suggestions manager
 * first, and passes the results to two static setters that write the fields directly. Unlike the
 * favorites and options dialogs, nothing here goes through BaseDialog_MembersInjector, so this
 * injector sets no DeviceUtils.
 */
package com.alraro.app.ui.finepayment.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPLicenseDetailsDialog_MembersInjector implements MembersInjector<FPLicenseDetailsDialog> {
  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPLicenseDetailsDialog_MembersInjector(
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FPLicenseDetailsDialog> create(
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPLicenseDetailsDialog_MembersInjector(suggestionsManagerProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPLicenseDetailsDialog instance) {
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay non-private and reachable from this
   * package. A null argument is stored unchanged.
   */
  public static void injectSuggestionsManager(FPLicenseDetailsDialog instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  public static void injectViewModelProviderFactory(FPLicenseDetailsDialog instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
