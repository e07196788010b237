/*
 * Supplies the OnServiceChildClicked listener by passing the ServiceChildActivity from
 * activityProvider to ServiceModule.provideOnServiceChildClicked.
 * ServiceModule_ProvideServiceChildAdapterFactory takes a Provider of this same type as its only
 * input.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideOnServiceChildClickedFactory
    implements Factory<OnServiceChildClicked> {
  public final Provider<ServiceChildActivity> activityProvider;

  public ServiceModule_ProvideOnServiceChildClickedFactory(
      Provider<ServiceChildActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OnServiceChildClicked get() {
    return provideOnServiceChildClicked(activityProvider.get());
  }

  public static ServiceModule_ProvideOnServiceChildClickedFactory create(
      Provider<ServiceChildActivity> activityProvider) {
    return new ServiceModule_ProvideOnServiceChildClickedFactory(activityProvider);
  }

  public static OnServiceChildClicked provideOnServiceChildClicked(ServiceChildActivity activity) {
    // Rejects a null listener with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ServiceModule.provideOnServiceChildClicked(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
