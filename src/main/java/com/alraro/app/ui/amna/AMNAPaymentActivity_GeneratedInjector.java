/*
 * Hilt entry point installed in the activity component; Hilt_AMNAPaymentActivity casts its
 * generated component to this interface and calls the method to fill AMNAPaymentActivity's
 * injected fields.
 */
package com.alraro.app.ui.amna;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AMNAPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AMNAPaymentActivity_GeneratedInjector {
  void injectAMNAPaymentActivity(AMNAPaymentActivity amnaPaymentActivity);
}
