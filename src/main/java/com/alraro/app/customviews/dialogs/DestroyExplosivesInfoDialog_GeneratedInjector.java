package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DestroyExplosivesInfoDialog: the component implements it, and Hilt_DestroyExplosivesInfoDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DestroyExplosivesInfoDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DestroyExplosivesInfoDialog_GeneratedInjector {
  void injectDestroyExplosivesInfoDialog(DestroyExplosivesInfoDialog destroyExplosivesInfoDialog);
}
