/*
 * Hilt entry point in the activity component; its one method injects a GMSaleHistoryActivity's
 * members from the bindings of that component.
 */
package com.alraro.app.customviews.activities;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GMSaleHistoryActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface GMSaleHistoryActivity_GeneratedInjector {
  void injectGMSaleHistoryActivity(GMSaleHistoryActivity gMSaleHistoryActivity);
}
