/*
 * Hilt entry point installed in FragmentComponent and tied to AddVehicleFragment by
 * OriginatingElement. Hilt_AddVehicleFragment.inject casts its component to this interface to fill
 * that fragment's fields.
 */
package com.alraro.app.ui.reportaccident;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddVehicleFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AddVehicleFragment_GeneratedInjector {
    /**
     * The component implements this to fill AddVehicleFragment's injected fields.
     */
    void injectAddVehicleFragment(AddVehicleFragment fragment);
}
