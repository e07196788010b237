package com.alraro.app.ui.reportaccident;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = VehicleOwnershipDialog.class)
@e_2
@yw.e_2(c_2.class)
public interface VehicleOwnershipDialog_GeneratedInjector {
    /**
     * Hilt_VehicleOwnershipDialog.inject casts its component to this type, so the component must
     * implement it.
     */
    void injectVehicleOwnershipDialog(VehicleOwnershipDialog vehicleOwnershipDialog);
}
