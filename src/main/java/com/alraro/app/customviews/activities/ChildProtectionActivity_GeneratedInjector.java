package com.alraro.app.customviews.activities;

import mx.a_2;

import ox.e_2;

/**
 * topLevelClass ties this to ChildProtectionActivity; the method accepts exactly that type.
 */
@a_2(
    topLevelClass = ChildProtectionActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface ChildProtectionActivity_GeneratedInjector {
  void injectChildProtectionActivity(ChildProtectionActivity childProtectionActivity);
}
