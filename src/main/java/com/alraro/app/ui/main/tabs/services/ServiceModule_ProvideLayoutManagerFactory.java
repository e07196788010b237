/*
 * Supplies a LinearLayoutManager for a ServiceFragment. get() takes the fragment from
 * fragmentProvider and passes it to ServiceModule.provideLayoutManager, so each call builds its
 * result from whatever fragment the provider returns at that moment.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final Provider<ServiceFragment> fragmentProvider;

  public ServiceModule_ProvideLayoutManagerFactory(Provider<ServiceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(fragmentProvider.get());
  }

  public static ServiceModule_ProvideLayoutManagerFactory create(
      Provider<ServiceFragment> fragmentProvider) {
    return new ServiceModule_ProvideLayoutManagerFactory(fragmentProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ServiceFragment fragment) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(ServiceModule.provideLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
