/*
 * Supplies a ServiceChildAdapter built by ServiceModule.provideServiceChildAdapter around the
 * OnServiceChildClicked read from onServiceChildClickedProvider. It mirrors the ServiceAdapter
 * factory, but uses the listener type that ServiceModule_ProvideOnServiceChildClickedFactory
 * produces from a ServiceChildActivity.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideServiceChildAdapterFactory
    implements Factory<ServiceChildAdapter> {
  public final Provider<OnServiceChildClicked> onServiceChildClickedProvider;

  public ServiceModule_ProvideServiceChildAdapterFactory(
      Provider<OnServiceChildClicked> onServiceChildClickedProvider) {
    this.onServiceChildClickedProvider = onServiceChildClickedProvider;
  }

  @Override
  public ServiceChildAdapter get() {
    // The listener is fetched on every call and nothing is cached, so each get() asks the module
    // for an adapter again.
    return provideServiceChildAdapter(onServiceChildClickedProvider.get());
  }

  public static ServiceModule_ProvideServiceChildAdapterFactory create(
      Provider<OnServiceChildClicked> onServiceChildClickedProvider) {
    return new ServiceModule_ProvideServiceChildAdapterFactory(onServiceChildClickedProvider);
  }

  public static ServiceChildAdapter provideServiceChildAdapter(
      OnServiceChildClicked onServiceChildClicked) {
    return Preconditions.checkNotNull(ServiceModule.provideServiceChildAdapter(onServiceChildClicked), "Cannot return null from a non-@Nullable @Provides method");
  }
}
