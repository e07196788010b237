/*
 * Entry point that each FragmentComponent implements. Hilt_VehicleObstructionFragment.inject casts
 * its component to this type and passes the fragment in, at most once per instance.
 */
package com.alraro.app.ui.smartcamera.vehicleobstruction;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VehicleObstructionFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface VehicleObstructionFragment_GeneratedInjector {
    /**
     * The component implements this to fill VehicleObstructionFragment's injected fields.
     */
    void injectVehicleObstructionFragment(VehicleObstructionFragment fragment);
}
