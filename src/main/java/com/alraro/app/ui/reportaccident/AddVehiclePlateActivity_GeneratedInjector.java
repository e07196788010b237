package com.alraro.app.ui.reportaccident;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AddVehiclePlateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddVehiclePlateActivity_GeneratedInjector {
    /**
     * Implemented by the activity component; Hilt_AddVehiclePlateActivity.inject() casts to this
     * interface to call it.
     */
    void injectAddVehiclePlateActivity(AddVehiclePlateActivity activity);
}
