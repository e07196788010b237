/*
 * Declares the one method through which the fragment component, not the activity one, fills
 * GalleryFragment's injected members; Hilt_GalleryFragment.inject calls it at most once per
 * instance.
 */
package com.alraro.app.ui.camera;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt injection.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GalleryFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
