/*
 * Entry point in the fragment component. Hilt_VehicleOwnershipDialog.inject casts its component to
 * this type and calls injectVehicleOwnershipDialog, guarded by its injected flag.
 */
package com.alraro.app.ui.reportaccident;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VehicleOwnershipDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface VehicleOwnershipDialog_GeneratedInjector {
    void injectVehicleOwnershipDialog(VehicleOwnershipDialog vehicleOwnershipDialog);
}
