package com.alraro.app.ui.help.helpCenter;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt injection.
 */
@OriginatingElement(
    topLevelClass = HelpCenterActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface HelpCenterActivity_GeneratedInjector {
  /**
   * Hilt_HelpCenterActivity.inject() casts the component to this type and calls this method.
   */
  void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity);
}
