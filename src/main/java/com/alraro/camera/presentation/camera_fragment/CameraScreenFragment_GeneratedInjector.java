/*
 * Entry point installed in the fragment component; Hilt_CameraScreenFragment casts its component
 * to this type and calls the method to inject a CameraScreenFragment.
 */
package com.alraro.camera.presentation.camera_fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CameraScreenFragment.class)
public interface CameraScreenFragment_GeneratedInjector {
    void injectCameraScreenFragment(CameraScreenFragment cameraScreenFragment);
}
