package com.alraro.app.customviews.file_criminal_complaint;

/**
 * Hilt's entry point for FCCFollowupActivity: the component implements it, and Hilt_FCCFollowupActivity.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FCCFollowupActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FCCFollowupActivity_GeneratedInjector {
  void injectFCCFollowupActivity(FCCFollowupActivity fCCFollowupActivity);
}
