/*
 * Supplies a LinearLayoutManager for a ServiceChildActivity, the counterpart of the fragment-based
 * layout manager factories. Each get() reads the activity from activityProvider and hands it to
 * ServiceModule.provideLayoutManagerForChildService.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLayoutManagerForChildServiceFactory implements Factory<LinearLayoutManager> {
  public final Provider<ServiceChildActivity> activityProvider;

  public ServiceModule_ProvideLayoutManagerForChildServiceFactory(
      Provider<ServiceChildActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManagerForChildService(activityProvider.get());
  }

  public static ServiceModule_ProvideLayoutManagerForChildServiceFactory create(
      Provider<ServiceChildActivity> activityProvider) {
    return new ServiceModule_ProvideLayoutManagerForChildServiceFactory(activityProvider);
  }

  public static LinearLayoutManager provideLayoutManagerForChildService(
      ServiceChildActivity activity) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // this message, so callers of get() never see null.
    return Preconditions.checkNotNull(ServiceModule.provideLayoutManagerForChildService(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
