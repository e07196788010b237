/*
 * Hilt entry point installed in ActivityComponent for AddVehiclesActivity.
 * Hilt_AddVehiclesActivity.inject casts the activity component to this interface and calls its
 * single method at most once per activity instance.
 */
package com.alraro.app.ui.reportaccident;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddVehiclesActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AddVehiclesActivity_GeneratedInjector {
    /**
     * The component implements this to fill AddVehiclesActivity's injected fields.
     */
    void injectAddVehiclesActivity(AddVehiclesActivity activity);
}
