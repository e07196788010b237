/*
 * Supplies ReportAdapter instances through one shared, stateless factory; each get() asks
 * RAModule.provideReportAdapter for an adapter and refuses to pass on a null result.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RAModule_ProvideReportAdapterFactory implements Factory<ReportAdapter> {
  public static final RAModule_ProvideReportAdapterFactory INSTANCE = new RAModule_ProvideReportAdapterFactory();

  @Override
  public ReportAdapter get() {
    return provideReportAdapter();
  }

  public static RAModule_ProvideReportAdapterFactory create() {
    return INSTANCE;
  }

  public static ReportAdapter provideReportAdapter() {
    // A null from RAModule makes checkNotNull throw NullPointerException with this message, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNull(RAModule.provideReportAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
