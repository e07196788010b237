/*
 * Entry point in the activity component through which Hilt_NewsDetailActivity.inject() injects a
 * NewsDetailActivity's fields.
 */
package com.alraro.app.ui.news;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = NewsDetailActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface NewsDetailActivity_GeneratedInjector {
   void injectNewsDetailActivity(NewsDetailActivity activity);
}
