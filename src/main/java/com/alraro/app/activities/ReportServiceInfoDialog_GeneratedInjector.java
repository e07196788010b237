package com.alraro.app.activities;

/**
 * The generated component implements this; Hilt_ReportServiceInfoDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReportServiceInfoDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReportServiceInfoDialog_GeneratedInjector {
  void injectReportServiceInfoDialog(
      ReportServiceInfoDialog reportServiceInfoDialog);
}
