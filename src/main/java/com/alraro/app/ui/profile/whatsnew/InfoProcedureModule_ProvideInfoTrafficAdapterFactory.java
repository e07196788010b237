/*
 * Supplies InfoTrafficAdapter instances by passing the InfoProcedureActivity from its provider to
 * InfoProcedureModule.provideInfoTrafficAdapter. The static helper turns a null result into a
 * NullPointerException with the message shown, so that module method must not return null.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoProcedureModule_ProvideInfoTrafficAdapterFactory implements Factory<InfoTrafficAdapter> {
  public final Provider<InfoProcedureActivity> activityProvider;

  public InfoProcedureModule_ProvideInfoTrafficAdapterFactory(
      Provider<InfoProcedureActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoTrafficAdapter get() {
    // Nothing is cached here, so each get call fetches the activity again and runs the module
    // method again.
    return provideInfoTrafficAdapter(activityProvider.get());
  }

  public static InfoProcedureModule_ProvideInfoTrafficAdapterFactory create(
      Provider<InfoProcedureActivity> activityProvider) {
    return new InfoProcedureModule_ProvideInfoTrafficAdapterFactory(activityProvider);
  }

  public static InfoTrafficAdapter provideInfoTrafficAdapter(InfoProcedureActivity activity) {
    return Preconditions.checkNotNull(InfoProcedureModule.provideInfoTrafficAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
