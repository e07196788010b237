/*
 * Declares the Hilt entry point that injects fields into a DPView, installed in the view component
 * so its bindings come from the view-level graph.
 */
package com.alraro.app.customviews.views;

import app.ui.attachment.DPView;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;

@OriginatingElement(
    topLevelClass = DPView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface DPView_GeneratedInjector {
  void injectDPView(DPView dPView);
}
