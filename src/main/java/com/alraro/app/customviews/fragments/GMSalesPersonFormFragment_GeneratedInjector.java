package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for GMSalesPersonFormFragment: the component implements it, and Hilt_GMSalesPersonFormFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GMSalesPersonFormFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GMSalesPersonFormFragment_GeneratedInjector {
  void injectGMSalesPersonFormFragment(GMSalesPersonFormFragment gMSalesPersonFormFragment);
}
