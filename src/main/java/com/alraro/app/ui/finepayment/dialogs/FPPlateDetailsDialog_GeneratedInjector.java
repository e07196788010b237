/*
 * Entry point in the Hilt FragmentComponent for FPPlateDetailsDialog. Whatever holds the fragment
 * component casts it to this type and passes the dialog to inject it.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPPlateDetailsDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPPlateDetailsDialog_GeneratedInjector {
  /**
   * Receives the FPPlateDetailsDialog instance whose fields the component injects.
   */
  void injectFPPlateDetailsDialog(FPPlateDetailsDialog dialog);
}
