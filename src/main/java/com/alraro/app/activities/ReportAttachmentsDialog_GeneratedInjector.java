package com.alraro.app.activities;

/**
 * The generated component implements this; Hilt_ReportAttachmentsDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReportAttachmentsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReportAttachmentsDialog_GeneratedInjector {
  void injectReportAttachmentsDialog(
      ReportAttachmentsDialog reportAttachmentsDialog);
}
