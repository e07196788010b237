/*
 * Sets the mViewModelFactory field of a WhatsNewDialog from one Provider, which is read each time
 * injectMembers is called rather than when the injector is built.
 */
package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewDialog_MembersInjector implements MembersInjector<WhatsNewDialog> {
  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WhatsNewDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WhatsNewDialog> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WhatsNewDialog_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhatsNewDialog instance) {
    // The factory is obtained at injection time, so it reflects whatever the Provider yields at
    // that point.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  // Assigns the field directly with no null check.
  public static void injectMViewModelFactory(WhatsNewDialog instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
