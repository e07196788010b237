package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for GMSaleFormFragment: the component implements it, and Hilt_GMSaleFormFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GMSaleFormFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GMSaleFormFragment_GeneratedInjector {
  void injectGMSaleFormFragment(GMSaleFormFragment gMSaleFormFragment);
}
