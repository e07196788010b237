/*
 * Supplies the OnServiceClicked listener from the ServiceFragment in fragmentProvider via
 * ServiceModule.provideOnServiceClicked. The ServiceAdapter and ServiceSearchAdapter factories
 * each take a Provider of this type as their only input.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideOnServiceClickedFactory
    implements Factory<OnServiceClicked> {
  public final Provider<ServiceFragment> fragmentProvider;

  public ServiceModule_ProvideOnServiceClickedFactory(Provider<ServiceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OnServiceClicked get() {
    return provideOnServiceClicked(fragmentProvider.get());
  }

  public static ServiceModule_ProvideOnServiceClickedFactory create(
      Provider<ServiceFragment> fragmentProvider) {
    return new ServiceModule_ProvideOnServiceClickedFactory(fragmentProvider);
  }

  public static OnServiceClicked provideOnServiceClicked(ServiceFragment fragment) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null.
    return Preconditions.checkNotNull(ServiceModule.provideOnServiceClicked(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
