/*
 * Declares the entry point that Hilt's fragment component implements, so Hilt_FPFiltersDialog can
 * cast the component to it and inject a FPFiltersDialog's fields.
 */
package com.alraro.app.activities;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPFiltersDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPFiltersDialog_GeneratedInjector {
  /**
   * Receives the FPFiltersDialog instance whose fields the component injects.
   */
  void injectFPFiltersDialog(FPFiltersDialog fPFiltersDialog);
}
