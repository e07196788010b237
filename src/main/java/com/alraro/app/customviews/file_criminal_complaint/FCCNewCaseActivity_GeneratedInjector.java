package com.alraro.app.customviews.file_criminal_complaint;

/**
 * Hilt's entry point for FCCNewCaseActivity: the component implements it, and Hilt_FCCNewCaseActivity.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FCCNewCaseActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FCCNewCaseActivity_GeneratedInjector {
  void injectFCCNewCaseActivity(FCCNewCaseActivity fCCNewCaseActivity);
}
