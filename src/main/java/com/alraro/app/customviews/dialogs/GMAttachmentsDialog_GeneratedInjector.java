package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for GMAttachmentsDialog: the component implements it, and Hilt_GMAttachmentsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GMAttachmentsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GMAttachmentsDialog_GeneratedInjector {
  void injectGMAttachmentsDialog(GMAttachmentsDialog gMAttachmentsDialog);
}
