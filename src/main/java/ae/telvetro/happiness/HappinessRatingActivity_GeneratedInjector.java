package ae.telvetro.happiness;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = HappinessRatingActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface HappinessRatingActivity_GeneratedInjector {
  void injectHappinessRatingActivity(HappinessRatingActivity happinessRatingActivity);
}
