/*
 * Hilt entry point on the fragment component through which Hilt_PaymentHistoryFilterFragment
 * injects its members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = PaymentHistoryFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaymentHistoryFilterFragment_GeneratedInjector {
    // Called at most once per instance, from Hilt_PaymentHistoryFilterFragment.inject().
    void injectPaymentHistoryFilterFragment(PaymentHistoryFilterFragment fragment);
}
