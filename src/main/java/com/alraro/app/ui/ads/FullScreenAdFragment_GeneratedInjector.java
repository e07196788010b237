/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets the members of a FullScreenAdFragment.
 */
package com.alraro.app.ui.ads;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FullScreenAdFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FullScreenAdFragment_GeneratedInjector {
    /**
     * Hilt_FullScreenAdFragment.inject calls this on first attach.
     */
    void injectFullScreenAdFragment(FullScreenAdFragment fullScreenAdFragment);
}
