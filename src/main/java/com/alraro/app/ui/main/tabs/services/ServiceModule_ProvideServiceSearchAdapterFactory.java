/*
 * Supplies a ServiceSearchAdapter from ServiceModule.provideServiceSearchAdapter. It takes the
 * same OnServiceClicked type as the ServiceAdapter factory, so one listener binding of that type
 * serves both the plain adapter and the search adapter.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideServiceSearchAdapterFactory
    implements Factory<ServiceSearchAdapter> {
  public final Provider<OnServiceClicked> onServiceClickedProvider;

  public ServiceModule_ProvideServiceSearchAdapterFactory(
      Provider<OnServiceClicked> onServiceClickedProvider) {
    this.onServiceClickedProvider = onServiceClickedProvider;
  }

  @Override
  public ServiceSearchAdapter get() {
    return provideServiceSearchAdapter(onServiceClickedProvider.get());
  }

  public static ServiceModule_ProvideServiceSearchAdapterFactory create(
      Provider<OnServiceClicked> onServiceClickedProvider) {
    return new ServiceModule_ProvideServiceSearchAdapterFactory(onServiceClickedProvider);
  }

  public static ServiceSearchAdapter provideServiceSearchAdapter(
      OnServiceClicked onServiceClicked) {
    // checkNotNull converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.provideServiceSearchAdapter(onServiceClicked), "Cannot return null from a non-@Nullable @Provides method");
  }
}
