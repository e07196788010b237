/*
 * Hilt entry point, installed in the activity component, that injects a FinePaymentActivity;
 * Hilt_FinePaymentActivity.inject casts its component to this interface to call it.
 */
package com.alraro.app.ui.finepayment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = FinePaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FinePaymentActivity_GeneratedInjector {
  void injectFinePaymentActivity(FinePaymentActivity finePaymentActivity);
}
