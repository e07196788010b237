package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for FoundItemDropZonesDialog: the component implements it, and Hilt_FoundItemDropZonesDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FoundItemDropZonesDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FoundItemDropZonesDialog_GeneratedInjector {
  void injectFoundItemDropZonesDialog(FoundItemDropZonesDialog foundItemDropZonesDialog);
}
