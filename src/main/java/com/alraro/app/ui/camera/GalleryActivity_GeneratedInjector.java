/*
 * Declares the one method through which the activity component fills GalleryActivity's injected
 * members; Hilt_GalleryActivity.inject calls it at most once per instance.
 */
package com.alraro.app.ui.camera;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt injection.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GalleryActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
