/*
 * Hilt entry point on the fragment component through which Hilt_PaymentHistoryFiltersDialog
 * injects its members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = PaymentHistoryFiltersDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaymentHistoryFiltersDialog_GeneratedInjector {
    // Called at most once per instance, from Hilt_PaymentHistoryFiltersDialog.inject().
    void injectPaymentHistoryFiltersDialog(PaymentHistoryFiltersDialog dialog);
}
