/*
 * Hilt entry point in the activity component whose single method injects a
 * FinePaymentLocationActivity; Hilt_FinePaymentLocationActivity.inject casts its component to this
 * interface to reach it.
 */
package com.alraro.app.ui.finepayment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = FinePaymentLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FinePaymentLocationActivity_GeneratedInjector {
  void injectFinePaymentLocationActivity(
      FinePaymentLocationActivity finePaymentLocationActivity);
}
