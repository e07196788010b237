/*
 * Fragment-component entry point. The base class casts its component here to inject
 * FilterFragment's members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FilterFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FilterFragment_GeneratedInjector {
    void injectFilterFragment(FilterFragment filterFragment);
}
