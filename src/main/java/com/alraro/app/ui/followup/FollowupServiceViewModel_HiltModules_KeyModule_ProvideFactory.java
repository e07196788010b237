/*
 * Dagger factory for the view-model key string. get() and provide() both return the class name
 * from FollowupServiceViewModel_HiltModules.KeyModule after a null check, and create() always
 * hands back one shared factory object because the factory holds no state.
 */
package com.alraro.app.ui.followup;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method ever returns null, instead of letting
    // null reach the key set.
    return Preconditions.checkNotNullFromProvides(FollowupServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when this holder class is first initialised, i.e. on the first
   * getInstance call, and JVM class initialisation creates it exactly once.
   */
  public static final class InstanceHolder {
    private static final FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
