package com.alraro.app.activities;

/**
 * The generated component implements this; Hilt_ReportAudioDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReportAudioDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReportAudioDialog_GeneratedInjector {
  void injectReportAudioDialog(
      ReportAudioDialog reportAudioDialog);
}
