package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for GMShopFormFragment: the component implements it, and Hilt_GMShopFormFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GMShopFormFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GMShopFormFragment_GeneratedInjector {
  void injectGMShopFormFragment(GMShopFormFragment gMShopFormFragment);
}
