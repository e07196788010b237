package com.alraro.app.ui.reportaccident;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriverPresenceDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DriverPresenceDialog_GeneratedInjector {
    /**
     * Hilt_DriverPresenceDialog.inject casts its component to this type, so the component must
     * implement it.
     */
    void injectDriverPresenceDialog(DriverPresenceDialog dialog);
}
