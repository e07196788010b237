/*
 * Installed in FragmentComponent, so the fragment component can be cast to it.
 * Hilt_ViolationPictureFragment.inject makes that cast and this call once per fragment.
 */
package com.alraro.app.ui.smartcamera.weareallpolice;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ViolationPictureFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ViolationPictureFragment_GeneratedInjector {
    /**
     * The component implements this to fill ViolationPictureFragment's injected fields.
     */
    void injectViolationPictureFragment(ViolationPictureFragment fragment);
}
