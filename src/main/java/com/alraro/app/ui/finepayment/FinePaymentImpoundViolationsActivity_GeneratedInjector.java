/*
 * Hilt entry point, installed in the activity component, whose one method injects a
 * FinePaymentImpoundViolationsActivity; Hilt_FinePaymentImpoundViolationsActivity.inject casts its
 * component to this type to call it.
 */
package com.alraro.app.ui.finepayment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = FinePaymentImpoundViolationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FinePaymentImpoundViolationsActivity_GeneratedInjector {
  void injectFinePaymentImpoundViolationsActivity(
      FinePaymentImpoundViolationsActivity finePaymentImpoundViolationsActivity);
}
