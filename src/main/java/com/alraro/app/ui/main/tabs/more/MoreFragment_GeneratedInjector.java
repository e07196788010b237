/*
 * Entry point in the fragment component; Hilt_MoreFragment.inject casts the component to it and
 * calls injectMoreFragment with the fragment.
 */
package com.alraro.app.ui.main.tabs.more;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MoreFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
