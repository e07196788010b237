/*
 * Registers FeedbackViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * the ViewModel map keyed by the class's full name, and FeedbackViewModelKey adds the same name to
 * the key set. The two strings have to match exactly for the view model to be found.
 */
package com.alraro.app.ui.help.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @StringKey("com.alraro.app.ui.help.feedback.FeedbackViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackViewModel input);
  }

  /**
   * Installed in the activity-retained component, so the key set lives across configuration
   * changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FeedbackViewModelKey {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey(
        ) {
      return "com.alraro.app.ui.help.feedback.FeedbackViewModel";
    }
  }
}
