package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for GMShopDetailsDialog: the component implements it, and Hilt_GMShopDetailsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GMShopDetailsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GMShopDetailsDialog_GeneratedInjector {
  void injectGMShopDetailsDialog(GMShopDetailsDialog gMShopDetailsDialog);
}
