/*
 * Supplies InfoPoliceAdapter instances by passing the InfoProcedureActivity from its provider to
 * InfoProcedureModule.provideInfoPoliceAdapter. The static helper turns a null result into a
 * NullPointerException with the message shown, so that module method must not return null.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoProcedureModule_ProvideInfoPoliceAdapterFactory implements Factory<InfoPoliceAdapter> {
  public final Provider<InfoProcedureActivity> activityProvider;

  public InfoProcedureModule_ProvideInfoPoliceAdapterFactory(
      Provider<InfoProcedureActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoPoliceAdapter get() {
    // Nothing is cached here, so each get call fetches the activity again and runs the module
    // method again.
    return provideInfoPoliceAdapter(activityProvider.get());
  }

  public static InfoProcedureModule_ProvideInfoPoliceAdapterFactory create(
      Provider<InfoProcedureActivity> activityProvider) {
    return new InfoProcedureModule_ProvideInfoPoliceAdapterFactory(activityProvider);
  }

  public static InfoPoliceAdapter provideInfoPoliceAdapter(InfoProcedureActivity activity) {
    return Preconditions.checkNotNull(InfoProcedureModule.provideInfoPoliceAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
