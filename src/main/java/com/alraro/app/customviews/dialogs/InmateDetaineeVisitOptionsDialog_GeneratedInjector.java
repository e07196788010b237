package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for InmateDetaineeVisitOptionsDialog: the component implements it, and Hilt_InmateDetaineeVisitOptionsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InmateDetaineeVisitOptionsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface InmateDetaineeVisitOptionsDialog_GeneratedInjector {
  void injectInmateDetaineeVisitOptionsDialog(InmateDetaineeVisitOptionsDialog inmateDetaineeVisitOptionsDialog);
}
