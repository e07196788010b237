package com.alraro.app.ui.camera;

import ax.c_2;

import ox.e_2;

/**
 * Generated entry point interface for Hilt injection.
 */
@mx.a_2(
    topLevelClass = GalleryFragment.class
)
@e_2
@yw.e_2(c_2.class)
public interface GalleryFragment_GeneratedInjector {
  /**
   * Hilt_GalleryFragment.inject() casts the component to this type and calls this method.
   */
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
