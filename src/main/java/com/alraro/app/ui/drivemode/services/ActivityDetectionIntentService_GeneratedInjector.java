/*
 * Entry-point interface in the Hilt service component. Hilt_ActivityDetectionIntentService casts
 * that component to this type and calls its one method to fill the service's @Inject fields.
 */
package com.alraro.app.ui.drivemode.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityDetectionIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ActivityDetectionIntentService_GeneratedInjector {
    void injectActivityDetectionIntentService(ActivityDetectionIntentService activityDetectionIntentService);
}
