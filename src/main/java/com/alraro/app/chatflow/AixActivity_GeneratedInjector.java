package com.alraro.app.chatflow;

import mx.a_2;

import ox.e_2;

/**
 * Hilt_AixActivity.inject casts its component to this type, then calls injectAixActivity on the
 * activity.
 */
@a_2(
    topLevelClass = AixActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface AixActivity_GeneratedInjector {
  void injectAixActivity(AixActivity aixActivity);
}
