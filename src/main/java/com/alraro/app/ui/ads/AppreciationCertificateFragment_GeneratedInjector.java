/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets the members of an AppreciationCertificateFragment.
 */
package com.alraro.app.ui.ads;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AppreciationCertificateFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AppreciationCertificateFragment_GeneratedInjector {
    /**
     * Hilt_AppreciationCertificateFragment.inject calls this on first attach.
     */
    void injectAppreciationCertificateFragment(AppreciationCertificateFragment appreciationCertificateFragment);
}
