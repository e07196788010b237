package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for GMDashboardFragment: the component implements it, and Hilt_GMDashboardFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GMDashboardFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GMDashboardFragment_GeneratedInjector {
  void injectGMDashboardFragment(GMDashboardFragment gMDashboardFragment);
}
