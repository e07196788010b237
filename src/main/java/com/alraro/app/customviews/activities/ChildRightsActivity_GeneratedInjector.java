package com.alraro.app.customviews.activities;

import mx.a_2;

import ox.e_2;

/**
 * topLevelClass ties this to ChildRightsActivity; the method accepts exactly that type.
 */
@a_2(
    topLevelClass = ChildRightsActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface ChildRightsActivity_GeneratedInjector {
  void injectChildRightsActivity(ChildRightsActivity childRightsActivity);
}
