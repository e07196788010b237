/*
 * Declared for FragmentComponent, so every fragment component can be cast to this type;
 * Hilt_PoliceEyeFragment.inject makes that cast once per fragment and passes the fragment in.
 */
package com.alraro.app.ui.smartcamera.policeeye;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PoliceEyeFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PoliceEyeFragment_GeneratedInjector {
    /**
     * The component implements this to fill PoliceEyeFragment's injected fields.
     */
    void injectPoliceEyeFragment(PoliceEyeFragment fragment);
}
