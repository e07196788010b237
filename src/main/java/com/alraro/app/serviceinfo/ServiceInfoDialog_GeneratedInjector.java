/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets the injected members of a ServiceInfoDialog.
 */
package com.alraro.app.serviceinfo;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceInfoDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ServiceInfoDialog_GeneratedInjector {
    /**
     * Hilt_ServiceInfoDialog.inject calls this on first attach.
     */
    void injectServiceInfoDialog(ServiceInfoDialog serviceInfoDialog);
}
