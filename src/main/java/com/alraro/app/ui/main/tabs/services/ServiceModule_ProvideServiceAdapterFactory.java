/*
 * Supplies a ServiceAdapter by reading an OnServiceClicked from onServiceClickedProvider and
 * passing it to ServiceModule.provideServiceAdapter. The listener is obtained on each get(), so
 * the adapter is bound to whatever the provider returns at that time.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideServiceAdapterFactory implements Factory<ServiceAdapter> {
  public final Provider<OnServiceClicked> onServiceClickedProvider;

  public ServiceModule_ProvideServiceAdapterFactory(
      Provider<OnServiceClicked> onServiceClickedProvider) {
    this.onServiceClickedProvider = onServiceClickedProvider;
  }

  @Override
  public ServiceAdapter get() {
    return provideServiceAdapter(onServiceClickedProvider.get());
  }

  public static ServiceModule_ProvideServiceAdapterFactory create(
      Provider<OnServiceClicked> onServiceClickedProvider) {
    return new ServiceModule_ProvideServiceAdapterFactory(onServiceClickedProvider);
  }

  public static ServiceAdapter provideServiceAdapter(OnServiceClicked onServiceClicked) {
    // A null adapter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(ServiceModule.provideServiceAdapter(onServiceClicked), "Cannot return null from a non-@Nullable @Provides method");
  }
}
