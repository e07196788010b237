/*
 * Fills the single viewModelProviderFactory field of a DamagePicsDialog from one provider. The
 * provider is stored at construction and read once on each injectMembers call.
 */
package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DamagePicsDialog_MembersInjector implements MembersInjector<DamagePicsDialog> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public DamagePicsDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DamagePicsDialog> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new DamagePicsDialog_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DamagePicsDialog instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Sets the field directly with no null check. It can be used on its own to assign the factory.
   */
  public static void injectViewModelProviderFactory(DamagePicsDialog instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
