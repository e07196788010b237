/*
 * Activity-component entry point that Hilt_NewsActivity.inject() casts the component to, so a
 * NewsActivity's fields get injected.
 */
package com.alraro.app.ui.news;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = NewsActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface NewsActivity_GeneratedInjector {
   void injectNewsActivity(NewsActivity activity);
}
