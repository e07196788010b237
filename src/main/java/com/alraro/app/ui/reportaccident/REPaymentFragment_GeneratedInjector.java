/*
 * Entry point installed in the fragment component that exposes injectREPaymentFragment, so the
 * component can fill a REPaymentFragment's fields.
 */
package com.alraro.app.ui.reportaccident;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = REPaymentFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface REPaymentFragment_GeneratedInjector {
    void injectREPaymentFragment(REPaymentFragment fragment);
}
