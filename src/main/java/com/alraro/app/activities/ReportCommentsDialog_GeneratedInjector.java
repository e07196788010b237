package com.alraro.app.activities;

/**
 * The generated component implements this; Hilt_ReportCommentsDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReportCommentsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReportCommentsDialog_GeneratedInjector {
  void injectReportCommentsDialog(
      ReportCommentsDialog reportCommentsDialog);
}
