package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link ImageViewerActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ImageViewerActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageViewerActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link ImageViewerActivity}.
   */
  void injectImageViewerActivity(ImageViewerActivity imageviewerActivity);
}
