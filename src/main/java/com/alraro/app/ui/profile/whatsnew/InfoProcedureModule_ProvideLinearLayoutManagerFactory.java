/*
 * Supplies a LinearLayoutManager by passing the InfoProcedureActivity from its provider to
 * InfoProcedureModule.provideLinearLayoutManager. The static helper rejects a null result with a
 * NullPointerException, so that module method must not return null.
 */
package com.alraro.app.ui.profile.whatsnew;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoProcedureModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final Provider<InfoProcedureActivity> activityProvider;

  public InfoProcedureModule_ProvideLinearLayoutManagerFactory(
      Provider<InfoProcedureActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // No caching happens here. If this factory backs the provider that fills both layout-manager
    // fields of InfoProcedureActivity, the two fields get distinct managers only when the module
    // method builds a new one on every call.
    return provideLinearLayoutManager(activityProvider.get());
  }

  public static InfoProcedureModule_ProvideLinearLayoutManagerFactory create(
      Provider<InfoProcedureActivity> activityProvider) {
    return new InfoProcedureModule_ProvideLinearLayoutManagerFactory(activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(InfoProcedureActivity activity) {
    return Preconditions.checkNotNull(InfoProcedureModule.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
