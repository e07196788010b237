/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_FPFavoritesDialog casts its component to
 * this type inside inject(), which runs when the dialog attaches, to fill FPFavoritesDialog's
 * fields.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPFavoritesDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPFavoritesDialog_GeneratedInjector {
  /**
   * Receives the FPFavoritesDialog instance whose fields the component injects.
   */
  void injectFPFavoritesDialog(FPFavoritesDialog fPFavoritesDialog);
}
