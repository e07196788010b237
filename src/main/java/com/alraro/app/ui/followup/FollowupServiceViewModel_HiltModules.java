/*
 * Registers FollowupServiceViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a string-keyed map in the ViewModelComponent, and KeyModule adds the same string to a
 * key set in the ActivityRetainedComponent.
 */
package com.alraro.app.ui.followup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowupServiceViewModel.class
)
public final class FollowupServiceViewModel_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must equal the string KeyModule.provide returns, so that a key found in the set
     * also finds this binding in the map.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.followup.FollowupServiceViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(FollowupServiceViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.alraro.app.ui.followup.FollowupServiceViewModel";
    }
  }
}
