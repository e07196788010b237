/*
 * Supplies a second LinearLayoutManager from the same ServiceFragment input as
 * ServiceModule_ProvideLayoutManagerFactory. It goes through a separate module method,
 * ServiceModule.provideLayoutManagerForServiceAdapter, so the two bindings can be requested
 * independently.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLayoutManagerForServiceAdapterFactory
    implements Factory<LinearLayoutManager> {
  public final Provider<ServiceFragment> fragmentProvider;

  public ServiceModule_ProvideLayoutManagerForServiceAdapterFactory(
      Provider<ServiceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached in this class: the fragment is fetched again and the module method is
    // called again on each get().
    return provideLayoutManagerForServiceAdapter(fragmentProvider.get());
  }

  public static ServiceModule_ProvideLayoutManagerForServiceAdapterFactory create(
      Provider<ServiceFragment> fragmentProvider) {
    return new ServiceModule_ProvideLayoutManagerForServiceAdapterFactory(fragmentProvider);
  }

  public static LinearLayoutManager provideLayoutManagerForServiceAdapter(
      ServiceFragment fragment) {
    return Preconditions.checkNotNull(ServiceModule.provideLayoutManagerForServiceAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
